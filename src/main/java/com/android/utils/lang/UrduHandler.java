package com.android.utils.lang;

/**
 * Urdu text after StringUtils' common punctuation removal.
 */
public class UrduHandler {

	/**
	 * Removes the Urdu full stop (U+06D4), then the direction marks as Arabic does.
	 */
	public static String formatUrdu(String text) {
		// Example: in the test, a trailing U+06D4 is dropped and the word before it is left whole.
		return ArabicHandler.formatArabic(text.replace("\u06d4", ""));
	}
}
