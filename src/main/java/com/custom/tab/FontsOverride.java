/*
 * Loads regular and bold font assets and writes them by reflection into Typeface's static DEFAULT
 * and DEFAULT_BOLD fields; any failure is printed and swallowed.
 */
package com.custom.tab;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * Makes two font assets the default typefaces, so every view that uses the defaults shows them.
 */
public class FontsOverride {

	public static void setDefaultFont(Context context, String regularFont, String boldFont) {
		try {
			// Both typefaces are made before either field is written, so a missing bold asset
			// leaves both defaults as they were.
			final Typeface regular = Typeface.createFromAsset(context.getAssets(), regularFont);
			final Typeface bold = Typeface.createFromAsset(context.getAssets(), boldFont);
			replaceFont("DEFAULT", regular);
			replaceFont("DEFAULT_BOLD", bold);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private static void replaceFont(String staticTypefaceFieldName, Typeface newTypeface)
			throws Exception {
		final Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
		field.setAccessible(true);
		field.set(null, newTypeface);
	}
}
