package com.android.utils.lang;

/**
 * Hindi text after StringUtils' common punctuation removal.
 */
public class HindiHandler {

	/**
	 * Removes the danda (U+0964) and the double danda (U+0965).
	 */
	public static String formatHindi(String text) {
		// Only these two characters go; Bangla, Marathi and Telugu call this as well.
		return text.replace("\u0964", "").replace("\u0965", "");
	}
}
