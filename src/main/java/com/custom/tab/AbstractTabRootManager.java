package com.custom.tab;

import android.content.SharedPreferences;
import android.content.res.Configuration;

/**
 * The root of one tab's pages. AbstractTabActivity makes one per tab through getTabRootManager
 * and passes the activity's events on to it.
 */
public abstract class AbstractTabRootManager {

	/**
	 * Called when its tab is selected again; tapping the tab that is already selected does not
	 * call it.
	 */
	public abstract void onResume();

	/**
	 * Returns true when the manager handled back itself; false lets the activity finish.
	 */
	public abstract boolean onBackPressed();

	/**
	 * Every manager made so far receives this, whether or not its tab is selected.
	 */
	public abstract void onConfigurationChanged(Configuration newConfig);

	/**
	 * Every manager made so far receives this, whether or not its tab is selected.
	 */
	public abstract void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key);
}
