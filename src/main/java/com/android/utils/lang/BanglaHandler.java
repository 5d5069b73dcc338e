package com.android.utils.lang;

/**
 * Bangla text after StringUtils' common punctuation removal.
 */
public class BanglaHandler {

	/**
	 * Removes the danda and the double danda, as HindiHandler.formatHindi does.
	 */
	public static String formatBangla(String text) {
		// This shares formatHindi, so any change there changes Bangla output too.
		return HindiHandler.formatHindi(text);
	}
}
