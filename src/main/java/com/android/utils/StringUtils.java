/*
 * Prepares text for display and for word-by-word use, and hands out localized app strings.
 * getFormattedString respaces Japanese and Chinese sentences around punctuation.
 * getSplittedStrings strips punctuation, lets a per-language handler reshape the text, then cuts
 * it into word tokens. The string getters all read from the Resources stored by init, so init must
 * run before any of them returns a real value.
 */
package com.android.utils;

import android.content.res.Resources;

import com.android.utils.lang.ArabicHandler;
import com.android.utils.lang.BanglaHandler;
import com.android.utils.lang.HebrewHandler;
import com.android.utils.lang.HindiHandler;
import com.android.utils.lang.MarathiHandler;
import com.android.utils.lang.TeluguHandler;
import com.android.utils.lang.UrduHandler;
import com.goethe.lt.R;

public class StringUtils {
	
	/**
	 * Stays null until init is called; while null, getString returns null instead of throwing.
	 */
	public static Resources res = null;

	/**
	 * On a null text the NullPointerException is caught and null is returned; any language other
	 * than JA or ZH gets the text back untouched.
	 */
	public static final String getFormattedString(String text, String lang){
		try{
			if("JA".equalsIgnoreCase(lang) || "ZH".equalsIgnoreCase(lang)){
				// All ASCII spaces are dropped first, then a space is put after each of the four
				// listed marks and before every '[', and trim removes the space left after a final
				// mark. Example: "ab [c]" loses its space to "ab[c]", then becomes "ab [c]" again,
				// while "a b" becomes "ab".
				text = text.replace(" ", "").replace("\u3002", "\u3002 ").replace("\uff1f", "\uff1f ").replace("\uff01", "\uff01 ").replace("\u3001", "\u3001 ").replace("[", " [").trim();
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return text;
	}
	
	
	/**
	 * Returns null if anything throws, for example on null text, so callers must check for null.
	 * Language codes here are matched case-sensitively, unlike getFormattedString.
	 */
	public static final String[] getSplittedStrings(String text, String lang){
		String[] result = null;
		try{
			// Removal runs before the handlers and the split. "/ " is turned into "//" and " ("
			// into "/(" so those pairs hold no space and survive the split on spaces. Example:
			// "Hello, world (x)." becomes "Hello world/(x)" here.
			text = text.replace(".\u200f", "").replace("!\u200f", "").replace(":\u200f", "").replace("\u060c\u200f", "").replace(",\u200f", "").
			replace(".", "").replace("!", "").replace("?", "").replace(",", "").replace("\u00bf", "").replace("\u00a1", "").
			replace(" \u2013", "").replace("|", "").replace("\u060c","").replace("\u061b","").replace("\u061f","").replace("\u0640", "").replace("\u066a", "").replace("\uff0c", "").replace("\u2013","").replace("\u3002","").replace("\uff1f","").replace("\uff01","").replace("/ ", "//").replace(" (", "/(");
			if("AR".equals(lang)){
				text = ArabicHandler.formatArabic(text);
			}else if("UR".equals(lang)){
				text = UrduHandler.formatUrdu(text);
			}else if("HE".equals(lang)){
				text = HebrewHandler.formatHebrew(text);
			}else if("HI".equals(lang)){
				text = HindiHandler.formatHindi(text);
			}else if("BN".equals(lang)){
				text = BanglaHandler.formatBangla(text);
			}else if("MR".equals(lang)){
				text = MarathiHandler.formatMarathi(text);
			}else if("TE".equals(lang)){
				text = TeluguHandler.format(text);
			}
			// Each single space cuts a token, so a double space yields an empty token, which is
			// not padded because its length is 0.
			result = text.split(" ");
			for(int index=0; index<result.length; index++){
				// Puts back the pairs hidden before the split, so "world/(x)" is returned as
				// "world (x)".
				result[index] = result[index].replace("//", "/ ").replace("/(", " (");
				// A one-character token such as "I" becomes " I ", with a space on each side.
				if(result[index].length()==1){
					result[index] = " "+result[index]+" ";
				}
			}
		}catch(Exception ex){

			ex.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Looks up the given id in the stored Resources, or returns null if init has not run.
	 */
	public static String getString(int id){
		return res == null ? null : res.getString(id);
	}
	
	/**
	 * Must be called once with the app's Resources before any getter; it replaces any earlier
	 * value.
	 */
	public static void init(Resources mRes){
		res = mRes;
	}
	
	/**
	 * Each plain getter returns one fixed resource string, or null before init.
	 */
	public static final String getStringAfrica(){
		return getString(R.string.africa);
	}
	
	public static final String getStringAsia(){
		return getString(R.string.asia);
	}
	
	public static final String getStringAustralia(){
		return getString(R.string.australia);
	}
	
	/**
	 * The resource text is the format pattern and totalLanguages fills it. String.format throws
	 * NullPointerException on a null pattern, so this and the other formatting getters throw
	 * rather than return null before init.
	 */
	public static final String getStringBuyAllButton(String totalLanguages){
		return String.format(getString(R.string.buy_all_languages), totalLanguages);
	}
	
	public static final String getStringBuyButton(String language, String price){
		// Arguments are passed in the order language, then price, so the pattern's placeholders
		// must expect them in that order.
		return String.format(getString(R.string.buy_this_language), language, price);
	}
	
	public static final String getStringCancel(){
		return getString(R.string.cancel);
	}
	
	public static final String getStringCapitalsToCountries(){
		return getString(R.string.capitals_to_countries);
	}
	
	public static final String getStringCapitalsToFlags(){
		return getString(R.string.capitals_to_flags);
	}
	
	public static final String getStringCapitalsToLanguages(){
		return getString(R.string.capitals_to_languages);
	}
	
	public static final String getStringCountriesToCapitals(){
		return getString(R.string.countries_to_capitals);
	}
	
	public static final String getStringCountriesToFlags(){
		return getString(R.string.countries_to_flags);
	}
	
	public static final String getStringCountriesToLanguages(){
		return getString(R.string.countries_to_languages);
	}
	
	public static final String getStringDeleteSingleFileConfirmation(String file){
		// The file name is inserted into the confirmation pattern.
		return String.format(getString(R.string.message_delete_single_file_confirmation), file);
	}
	
	public static final String getStringDeleting(){
		return getString(R.string.deleting);
	}
	
	public static final String getStringEurope(){
		return getString(R.string.europe);
	}
	
	public static final String getStringExtracted(){
		return getString(R.string.extracted);
	}
	
	public static final String getStringFillInTheBlank(){
		return getString(R.string.fill_in_the_blank);
	}
	
	public static final String getStringFillInTheBlankInstruction(){
		return getString(R.string.fill_in_the_blank_instrunction_text);
	}
	
	public static final String getStringFindCapital(){
		return getString(R.string.find_the_capital);
	}
	
	public static final String getStringFindCountry(){
		return getString(R.string.find_the_country);
	}
	
	public static final String getStringFindFlag(){
		return getString(R.string.find_the_flag);
	}
	
	public static final String getStringFindLanguage(){
		return getString(R.string.find_the_language);
	}
	
	public static final String getStringFlagsToCapitals(){
		return getString(R.string.flags_to_capitals);
	}
	
	public static final String getStringFlagsToCountries(){
		return getString(R.string.flags_to_countries);
	}
	
	public static final String getStringFlagsToLanguages(){
		return getString(R.string.flags_to_languages);
	}
	
	public static final String getStringGoOnline(){
		return getString(R.string.message_go_online);
	}
	
	public static final String getStringGoOnlineBuy(){
		return getString(R.string.message_go_online_buy);
	}
	
	public static final String getStringGoOnlineFirstTime(){
		return getString(R.string.go_online_first_time);
	}
	
	public static final String getStringGoOnlineToInstallVocabulary(){
		return getString(R.string.go_online_to_install_vocabulary);
	}
	
	public static final String getStringLanguageNotChosen(){
		return getString(R.string.message_language_not_chosen);
	}
	
	public static final String getStringLanguageSwitched(){
		return getString(R.string.language_switched);
	}
	
	public static final String getStringLanguagesToCapitals(){
		return getString(R.string.languages_to_capitals);
	}
	
	public static final String getStringLanguagesToCountries(){
		return getString(R.string.languages_to_countries);
	}
	
	public static final String getStringLanguagesToFlags(){
		return getString(R.string.languages_to_flags);
	}
	
	public static final String getStringLanguagesToText(){
		return getString(R.string.languages_to_text);
	}
	
	public static final String getStringLearnAboutWorldInstruction(){
		return getString(R.string.learn_about_world_instrunction_text);
	}
	
	public static final String getStringLearnNumbers(){
		return getString(R.string.learn_numbers);
	}
	
	public static final String getStringLessonIndexes(String lessons){
		// The lessons text fills the lesson_indexes pattern as given.
		return String.format(getString(R.string.lesson_indexes),lessons);
	}
	
	public static final String getStringLessonsNotDownloaded(){
		// Reads the message_soundfile_not_downloaded resource, not a key named after lessons.
		return getString(R.string.message_soundfile_not_downloaded);
	}
	
	public static final String getStringListWords(){
		// Reads the lesson_home_wordlist resource.
		return getString(R.string.lesson_home_wordlist);
	}
	
	public static final String getStringListenSoundFirst(){
		return getString(R.string.listen_sound_first);
	}
	
	public static final String getStringListeningComprehension(){
		return getString(R.string.listening_comprehension);
	}
	
	public static final String getStringNoConnection(){
		return getString(R.string.message_no_connection);
	}
	
	public static final String getStringNorthAmerica(){
		return getString(R.string.north_america);
	}
	
	public static final String getStringPressTextOrSound(){
		return getString(R.string.press_text_or_sound);
	}
	
	public static final String getStringReadingComprehension(){
		return getString(R.string.reading_comprehension);
	}
	
	public static final String getStringSaveResultConfirmation(){
		return getString(R.string.message_save_result_confirmation);
	}
	
	public static final String getStringServerDown(){
		return getString(R.string.message_server_down);
	}
	
	public static final String getStringSessionCompleted(){
		return getString(R.string.session_completed);
	}
	
	public static final String getStringShowCapital(){
		return getString(R.string.show_the_capital);
	}
	
	public static final String getStringShowCountry(){
		return getString(R.string.show_the_country);
	}
	
	public static final String getStringShowFlag(){
		return getString(R.string.show_the_flag);
	}
	
	public static final String getStringShowLanguage(){
		return getString(R.string.show_the_language);
	}
	
	public static final String getStringShowText(){
		return getString(R.string.show_the_text);
	}
	
	public static final String getStringSlides(){
		return getString(R.string.slides);
	}
	
	public static final String getStringSoundWillBeAvailableSoon(){
		return getString(R.string.sound_will_be_available_soon);
	}
	
	public static final String getStringSouthAmerica(){
		return getString(R.string.south_america);
	}
	
	public static final String getStringTabHelpInfo(){
		return getString(R.string.tab_help_info);
	}
	
	public static final String getStringTakeTime(){
		return getString(R.string.take_time);
	}
	
	public static final String getStringVocabularyDownloadMessage(){
		return getString(R.string.vocabulary_download_message);
	}
	
	public static final String getStringWordOrder(){
		return getString(R.string.word_order);
	}
	
	public static final String getStringYourScore(String string){
		// The score text fills the your_score pattern, and it throws before init like the other
		// formatting getters.
		return String.format(getString(R.string.your_score), string);
	}
}
