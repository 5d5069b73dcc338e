/*
 * Drives MainActivity under Robolectric to check the tab behavior it gets from
 * AbstractTabActivity. Each test gets a freshly set-up activity, reads its tab lists and manager
 * map directly and may swap in RecordingManager instances to see which callbacks arrive:
 * first-open state, tab switching, back, fonts, configuration and preference changes, and result
 * routing by request code.
 */
package com.goethe.lt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.custom.tab.AbstractTabRootManager;
import com.custom.tab.AbstractViewController;
import com.custom.tab.FontsOverride;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** A manager as a caller would write one, recording what the activity hands it. */
	static class RecordingManager extends AbstractTabRootManager {
		/**
		 * Counts onResume calls, so a test can tell whether a tab switch resumed this manager.
		 */
		int resumes;
		boolean handlesBack;
		Configuration configuration;
		String key;

		@Override
		public void onResume() {
			resumes++;
		}

		@Override
		public boolean onBackPressed() {
			return handlesBack;
		}

		@Override
		public void onConfigurationChanged(Configuration newConfig) {
			configuration = newConfig;
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			this.key = key;
		}
	}

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	private View header(int index) {
		return (View) activity.tabHeaderList.get(index);
	}

	private CharSequence shownPage(int index) {
		return ((TextView) ((ViewAnimator) activity.tabContents.get(index)).getCurrentView()).getText();
	}

	/**
	 * Puts recording managers on both tabs, including tab 1, which has no manager of its own until
	 * it is first tapped, so broadcasts to every manager can be checked.
	 */
	private RecordingManager[] recordBothTabs() {
		RecordingManager[] managers = { new RecordingManager(), new RecordingManager() };
		activity.tabRootManagers.put(0, managers[0]);
		activity.tabRootManagers.put(1, managers[1]);
		return managers;
	}

	@Test
	public void opensWithFirstTabSelectedAndItsPageShown() {
		assertEquals(2, activity.tabContentContainer.getChildCount());
		assertEquals(0, activity.currentSelectedTab);
		assertTrue(header(0).isSelected());
		assertFalse(header(1).isSelected());
		// Only the selected tab's manager exists after start; the other is made on first tap.
		assertEquals(1, activity.tabRootManagers.size());
		assertEquals(0, activity.tabContentContainer.getDisplayedChild());
		assertEquals("Slides", shownPage(0).toString());
	}

	@Test
	public void fontAssetsBecomeTheDefaultTypefacesAndAMissingOneLeavesThem() {
		// Robolectric's shadow reports the asset path as the family name, so it can be compared
		// with the font constants.
		assertEquals(MainActivity.FONT_REGULAR,
				shadowOf(Typeface.DEFAULT).getFontDescription().getFamilyName());
		assertEquals(MainActivity.FONT_BOLD,
				shadowOf(Typeface.DEFAULT_BOLD).getFontDescription().getFamilyName());

		// setDefaultFont must not throw here, and DEFAULT must keep the font set at start.
		FontsOverride.setDefaultFont(activity, "fonts/missing.ttf", "fonts/missing-bold.ttf");
		assertEquals(MainActivity.FONT_REGULAR,
				shadowOf(Typeface.DEFAULT).getFontDescription().getFamilyName());
	}

	@Test
	public void tappingATabSelectsItAndMakesItsManagerOnce() {
		header(1).performClick();
		assertEquals(1, activity.currentSelectedTab);
		assertFalse(header(0).isSelected());
		assertTrue(header(1).isSelected());
		assertEquals(1, activity.tabContentContainer.getDisplayedChild());
		assertEquals("Word order", shownPage(1).toString());
		Object secondManager = activity.tabRootManagers.get(1);

		header(0).performClick();
		header(1).performClick();
		// A repeat visit reuses the manager; the animator still holding one child shows that
		// TabPageManager's constructor, which adds a page, ran only once.
		assertSame(secondManager, activity.tabRootManagers.get(1));
		assertEquals(1, ((ViewAnimator) activity.tabContents.get(1)).getChildCount());
	}

	@Test
	public void tappingTheSelectedTabDoesNothing() {
		RecordingManager manager = new RecordingManager();
		activity.tabRootManagers.put(0, manager);
		header(0).performClick();
		// resumes staying 0 shows a tap on the already selected tab doesn't resume its manager
		// again.
		assertEquals(0, manager.resumes);
		assertTrue(header(0).isSelected());
	}

	@Test
	public void backFinishesUnlessTheSelectedManagerHandlesIt() {
		Object ownManager = activity.tabRootManagers.get(0);
		RecordingManager manager = new RecordingManager();
		manager.handlesBack = true;
		activity.tabRootManagers.put(0, manager);
		activity.onBackPressed();
		assertFalse(activity.isFinishing());

		// The original TabPageManager returns false, so this second back finishes the activity;
		// the handled case comes first because a finishing activity stays finishing.
		activity.tabRootManagers.put(0, ownManager);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rotationReachesEveryManager() {
		RecordingManager[] managers = recordBothTabs();
		assertFalse(activity.isLandscape());

		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		// The same instance survives the change, so the new configuration arrives through
		// onConfigurationChanged instead of a restart, and reaches the unselected tab's manager
		// too.
		assertSame(activity, controller.get());
		assertTrue(activity.isLandscape());
		assertEquals(Configuration.ORIENTATION_LANDSCAPE, managers[0].configuration.orientation);
		assertEquals(Configuration.ORIENTATION_LANDSCAPE, managers[1].configuration.orientation);
	}

	@Test
	public void preferenceChangeReachesEveryManager() {
		RecordingManager[] managers = recordBothTabs();

		activity.getSharedPreferences().edit().putString("level", "2").commit();
		// Idling the main looper runs any callbacks queued on it before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("level", managers[0].key);
		assertEquals("level", managers[1].key);

		// Once paused, stopped and destroyed the activity no longer passes changes on, so key
		// keeps its old value.
		controller.pause().stop().destroy();
		activity.getSharedPreferences().edit().putString("sound", "off").commit();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("level", managers[0].key);
	}

	@Test
	public void activityResultReachesTheViewControllerOfItsRequestCode() {
		final Object[] received = new Object[3];
		activity.avcs.put(7, new AbstractViewController() {
			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				received[0] = requestCode;
				received[1] = resultCode;
				received[2] = data;
			}
		});
		Intent request = new Intent(Intent.ACTION_PICK);
		Intent data = new Intent();
		activity.startActivityForResult(request, 7);
		// The shadow delivers the result for the pending request, and the controller stored under
		// code 7 gets the same code, result and Intent instance.
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
		assertEquals(7, received[0]);
		assertEquals(Activity.RESULT_OK, received[1]);
		assertSame(data, received[2]);
	}
}
