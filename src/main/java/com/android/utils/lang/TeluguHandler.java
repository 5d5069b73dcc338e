package com.android.utils.lang;

/**
 * Telugu text after StringUtils' common punctuation removal.
 */
public class TeluguHandler {

	/**
	 * Removes the danda and the double danda, as HindiHandler.formatHindi does.
	 */
	public static String format(String text) {
		// Named format, unlike the other handlers' methods, so callers must use this name.
		return HindiHandler.formatHindi(text);
	}
}
