/*
 * Runs a tabbed screen: one header view per id and, for each, a ViewAnimator page inside one
 * shared ViewAnimator. A subclass calls the onCreate overload with its layout ids. That overload
 * inflates the layout, registers for preference changes and, if asked, builds the tabs through
 * addTabs. Tapping a header selects it, creates that tab's root manager through getTabRootManager
 * on first use, resumes it and shows its page. Back presses, configuration changes and preference
 * changes are passed on to the managers already created, and activity results go to the controller
 * stored under their request code.
 */
package com.custom.tab;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTabActivity extends FragmentActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Header views in tabHeaderIds order; index i matches child i of tabContentContainer.
	 */
	public List tabHeaderList = new ArrayList();
	public List tabContents = new ArrayList();
	/**
	 * Maps tab index to root manager; entries are added lazily by showTabContent, so tabs never
	 * opened have none.
	 */
	public SparseArray tabRootManagers = new SparseArray();
	/**
	 * Maps request code to view controller for onActivityResult.
	 */
	public SparseArray avcs = new SparseArray();
	public LayoutInflater layoutInflater = null;
	public LinearLayout tabHeaderPane = null;
	public ViewAnimator tabContentContainer = null;
	public SharedPreferences sharedPreferences = null;
	public View mainView = null;
	public int[] tabHeaderIds = null;
	/**
	 * -1 means no tab is selected yet, so the first tap on any tab differs from it and is handled.
	 */
	public int currentSelectedTab = -1;

	/**
	 * Needs tabHeaderIds and tabContentContainer to be set first; onCreate does this before
	 * calling addTabs.
	 */
	public void addTabs() {

		try {
			// If tabHeaderIds is null, the exception is caught and no tabs are built.
			for (int i = 0; i < tabHeaderIds.length; i++) {
				View tabHeader = getTabView(tabHeaderIds[i]);
				tabHeaderList.add(tabHeader);
				ViewAnimator viewAnimator = new ViewAnimator(this);
				ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);

				tabContents.add(viewAnimator);
				tabContentContainer.addView(viewAnimator,
						containerParams);
			}
			if (tabHeaderList.size() > 0
					&& tabHeaderList.size() == tabHeaderIds.length) {
				for (int i = 0; i < tabHeaderList.size(); i++) {
					View view = (View) tabHeaderList.get(i);
					view.setSelected(false);
				}
			}
			// Selects the first tab by default; with no headers, get(0) throws and the exception
			// is caught.
			onTabTapped((View) tabHeaderList.get(0));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public SharedPreferences getSharedPreferences() {
		return sharedPreferences;
	}

	public abstract AbstractTabRootManager getTabRootManager(
			LayoutInflater inflater, int tabIndex, ViewAnimator viewAnimator);

	public View getTabView(final int tabHeaderId) {
		View view = null;
		try {
			// findViewById returns null for an unknown id; setting the listener then throws, which
			// is caught, and null is returned.
			view = findViewById(tabHeaderId);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onTabTapped(view);
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return view;
	}

	public void hideTabWidget() {
	}

	public boolean isLandscape() {
		return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			final AbstractViewController avc = (AbstractViewController) avcs
					.get(requestCode);
			// Results with no registered controller go to the FragmentActivity handling.
			if (avc != null) {
				avc.onActivityResult(requestCode, resultCode, data);
			} else {
				super.onActivityResult(requestCode, resultCode, data);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		try {
			final AbstractTabRootManager activeRootManager = (AbstractTabRootManager) tabRootManagers
					.get(currentSelectedTab);
			// The manager consumes the back press by returning true; with no tab selected or no
			// manager, get returns null and the activity finishes.
			if (activeRootManager == null || !activeRootManager.onBackPressed()) {
				finish();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		try {
			// Only managers of tabs opened so far are notified.
			for (int i = 0; i < tabRootManagers.size(); i++) {
				final AbstractTabRootManager tabRootManager = (AbstractTabRootManager) tabRootManagers
						.valueAt(i);
				tabRootManager.onConfigurationChanged(newConfig);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void onCreate(Bundle savedInstanceState, int[] tabHeaderIds,
			int layoutId, int linearLayoutId, int viewAnimatorId, String font_Regular,
			String font_Bold, boolean byDefaultTabs) {
		try {
			super.onCreate(savedInstanceState);
			// Stored before addTabs runs, because addTabs iterates over these ids.
			this.tabHeaderIds = tabHeaderIds;
			if (font_Regular != null && font_Bold != null)
				FontsOverride.setDefaultFont(this,
						font_Regular, font_Bold);
			mainView = getLayoutInflater().inflate(layoutId, null);
			setContentView(mainView);

			tabHeaderPane = findViewById(linearLayoutId);

			tabContentContainer = findViewById(viewAnimatorId);
			sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(this);
			sharedPreferences.registerOnSharedPreferenceChangeListener(this);
			layoutInflater = LayoutInflater.from(this);
			// When false, the subclass must call addTabs itself once the views exist.
			if (byDefaultTabs) {
				addTabs();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		// Registered in onCreate; a destroyed activity must not forward changes to its managers.
		if (sharedPreferences != null)
			sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public void onSharedPreferenceChanged(
			final SharedPreferences sharedPreferences, final String key) {
		// runOnUiThread runs the loop immediately if already on the UI thread, otherwise it posts
		// it there, so managers can touch views.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {
					for (int i = 0; i < tabRootManagers.size(); i++) {
						AbstractTabRootManager manager = (AbstractTabRootManager) tabRootManagers
								.valueAt(i);
						manager.onSharedPreferenceChanged(AbstractTabActivity.this.sharedPreferences,
								key);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
	}

	public final void onTabTapped(View view) {

		try {

			for (int i = 0; i < tabHeaderList.size(); i++) {

				View container = (View) tabHeaderList.get(i);
				// Tapping the selected tab again does nothing; every other header is deselected.
				if (view.equals(container)) {
					if (currentSelectedTab != i) {
						if (tabContentContainer.getVisibility() == View.GONE) {
							tabContentContainer.setVisibility(View.VISIBLE);
						}
						currentSelectedTab = i;
						container.setSelected(true);
						// Child i is the ViewAnimator that addTabs added for header i.
						View tabContent = tabContentContainer.getChildAt(i);
						if (tabContent != null && tabContent instanceof ViewAnimator) {
							showTabContent(i, (ViewAnimator) tabContent);
						}
						// Switching the page comes after showTabContent, so the manager is created
						// and resumed before its page is shown.
						tabContentContainer.setDisplayedChild(i);
					}
				} else {
					container.setSelected(false);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setCurrentTabIndex(int i) {

	}

	/**
	 * Creates the root manager of the given tab on first use and resumes it.
	 */
	public final void showTabContent(int currentSelectedTab, ViewAnimator tabContent) {
		try {
			final AbstractTabRootManager activeRootManager = (AbstractTabRootManager) tabRootManagers
					.get(currentSelectedTab);
			// The first visit to a tab creates and stores its manager; later visits only resume
			// it. Example: tapping tab 2, then tab 0, then tab 2 again creates two managers and
			// resumes tab 2's twice.
			if (activeRootManager == null) {
				final AbstractTabRootManager currentRootManager = getTabRootManager(
						layoutInflater, currentSelectedTab, tabContent);
				tabRootManagers.put(currentSelectedTab, currentRootManager);
				currentRootManager.onResume();
			} else {
				activeRootManager.onResume();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void showTabWidget() {
	}
}
