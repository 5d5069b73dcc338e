package com.android.utils.lang;

/**
 * Marathi text after StringUtils' common punctuation removal.
 */
public class MarathiHandler {

	/**
	 * Removes the danda and the double danda, as HindiHandler.formatHindi does.
	 */
	public static String formatMarathi(String text) {
		// Marathi output stays identical to Hindi output for the same text.
		return HindiHandler.formatHindi(text);
	}
}
