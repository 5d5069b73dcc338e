package com.custom.tab;

import android.content.Intent;

/**
 * A controller that starts an activity for a result keeps itself in AbstractTabActivity.avcs under
 * its request code, and gets the result back here.
 */
public abstract class AbstractViewController {

	/**
	 * requestCode is the key the controller was stored under in avcs.
	 */
	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
