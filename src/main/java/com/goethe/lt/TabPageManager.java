package com.goethe.lt;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.custom.tab.AbstractTabRootManager;

/**
 * The root manager of one of MainActivity's tabs: a single page, a TextView in the tab's
 * ViewAnimator.
 */
public class TabPageManager extends AbstractTabRootManager {

	private final ViewAnimator viewAnimator;
	private final TextView page;

	public TabPageManager(ViewAnimator viewAnimator, CharSequence text) {
		this.viewAnimator = viewAnimator;
		// Each manager adds its page once, so each tab's animator holds a single child.
		page = new TextView(viewAnimator.getContext());
		page.setText(text);
		viewAnimator.addView(page);
	}

	@Override
	public void onResume() {
		// This looks up the page's index instead of assuming the page is the first child.
		viewAnimator.setDisplayedChild(viewAnimator.indexOfChild(page));
	}

	/**
	 * A tab has one page, so back is left to the activity.
	 */
	@Override
	public boolean onBackPressed() {
		return false;
	}

	/**
	 * Nothing depends on configuration or preferences, because the page's text never changes after
	 * construction.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
	}
}
