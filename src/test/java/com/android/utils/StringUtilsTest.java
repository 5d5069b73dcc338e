/*
 * Checks StringUtils under Robolectric: per-language spacing around punctuation, splitting into
 * words with punctuation and direction marks removed, and the resource-backed UI strings after
 * init.
 */
package com.android.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

	@Test
	public void formattedStringSpacesJapaneseAndChineseOnly() {
		// For "ja" the space before U+3002 is expected to move after it and a space to appear
		// before "["; upper-case "ZH" drops the inner space, and "EN" text is unchanged.
		assertEquals("A\u3002 B [x]", StringUtils.getFormattedString("A \u3002B[x]", "ja"));
		assertEquals("\u4f60\u597d\uff1f", StringUtils.getFormattedString("\u4f60 \u597d\uff1f", "ZH"));
		assertEquals("a b\u3002", StringUtils.getFormattedString("a b\u3002", "EN"));
	}

	@Test
	public void splittingRemovesPunctuationAndPadsSingleCharacters() {
		// Punctuation and the trailing U+200F go, and the one-letter word "y" is padded with a
		// space on each side.
		assertArrayEquals(new String[] { "Hola", " y ", "adi\u00f3s" },
				StringUtils.getSplittedStrings("\u00a1Hola! y adi\u00f3s.\u200f", "ES"));
		// A slash and parentheses keep the text whole, as one element.
		assertArrayEquals(new String[] { "a/ b (c)" },
				StringUtils.getSplittedStrings("a/ b (c)", "EN"));
		assertNull(StringUtils.getSplittedStrings(null, "EN"));
	}

	@Test
	public void splittingAppliesTheLanguageHandler() {
		// U+200E, U+061F and U+200F all vanish, leaving two words; the Urdu and Hindi cases rely
		// on their handlers to drop U+06D4 and the dandas.
		assertArrayEquals(new String[] { "\u0645\u0631\u062d\u0628\u0627", "\u0639\u0627\u0644\u0645" },
				StringUtils.getSplittedStrings("\u200e\u0645\u0631\u062d\u0628\u0627\u061f\u200f \u0639\u0627\u0644\u0645", "AR"));
		assertArrayEquals(new String[] { "\u06a9\u062a\u0627\u0628", "\u06c1\u06d2" },
				StringUtils.getSplittedStrings("\u06a9\u062a\u0627\u0628 \u06c1\u06d2\u06d4", "UR"));
		assertArrayEquals(new String[] { "\u0928\u092e\u0938\u094d\u0924\u0947", "\u0926\u0941\u0928\u093f\u092f\u093e" },
				StringUtils.getSplittedStrings("\u0928\u092e\u0938\u094d\u0924\u0947\u0964 \u0926\u0941\u0928\u093f\u092f\u093e\u0965", "HI"));
	}

	@Test
	public void uiStringsComeFromTheResourcesWithTheirArguments() throws Exception {
		StringUtils.init(RuntimeEnvironment.getApplication().getResources());
		// Only static, no-argument getString getters are called; the method name is the failure
		// message, so an empty resource names its getter.
		for (Method method : StringUtils.class.getMethods()) {
			if (method.getName().startsWith("getString") && method.getParameterCount() == 0
					&& Modifier.isStatic(method.getModifiers())) {
				String text = (String) method.invoke(null);
				assertFalse(method.getName(), text == null || text.isEmpty());
			}
		}
		assertEquals("Africa", StringUtils.getStringAfrica());
		assertEquals("Buy all 12 languages", StringUtils.getStringBuyAllButton("12"));
		assertEquals("Buy German for 1.99", StringUtils.getStringBuyButton("German", "1.99"));
		assertEquals("Delete a.zip?", StringUtils.getStringDeleteSingleFileConfirmation("a.zip"));
		assertEquals("Lessons 1-3", StringUtils.getStringLessonIndexes("1-3"));
		assertEquals("Your score: 9", StringUtils.getStringYourScore("9"));
	}
}
