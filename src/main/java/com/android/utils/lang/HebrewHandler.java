package com.android.utils.lang;

/**
 * Hebrew text after StringUtils' common punctuation removal.
 */
public class HebrewHandler {

	/**
	 * Removes the same invisible direction marks as ArabicHandler.formatArabic.
	 */
	public static String formatHebrew(String text) {
		// This uses ArabicHandler's list, so a mark added there is removed here too.
		return ArabicHandler.formatArabic(text);
	}
}
