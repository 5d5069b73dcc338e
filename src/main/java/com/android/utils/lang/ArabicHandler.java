package com.android.utils.lang;

/**
 * Arabic text after StringUtils' common punctuation removal.
 */
public class ArabicHandler {

	/**
	 * Removes the invisible direction marks (U+200E, U+200F, U+061C) that the common removal
	 * leaves, such as the U+200F that followed a removed "\u061f".
	 */
	public static String formatArabic(String text) {
		// Each mark is a single character removed wherever it occurs, so the order of the three
		// removals does not matter.
		return text.replace("\u200e", "").replace("\u200f", "").replace("\u061c", "");
	}
}
