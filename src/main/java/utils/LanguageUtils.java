/*
 * Turns a fixed table of language codes and native names into LanguageItem objects.
 */
package utils;

import java.util.ArrayList;
import java.util.List;

import app.storage.LanguageItem;

/** The languages the app offers, each named in itself. */
public final class LanguageUtils {
    /**
     * Each row holds a code and then its name. The row order is the list order, and "in" is the
     * older code that Java's Locale uses for Indonesian.
     */
    private static final String[][] LANGUAGES = {
            {"en", "English"}, {"es", "Español"}, {"fr", "Français"}, {"de", "Deutsch"}, {"it", "Italiano"},
            {"pt", "Português"}, {"ru", "Русский"}, {"tr", "Türkçe"}, {"ar", "العربية"}, {"hi", "हिन्दी"},
            {"in", "Bahasa Indonesia"}, {"ja", "日本語"}, {"ko", "한국어"}, {"zh", "中文"},
    };

    private LanguageUtils() {
    }

    /** A fresh list, none selected. */
    public static List<LanguageItem> getLanguages() {
        List<LanguageItem> languages = new ArrayList<>();
        for (String[] language : LANGUAGES) {
            // A new item is built on each call, so changes to one list never reach another.
            languages.add(new LanguageItem(language[0], language[1]));
        }
        return languages;
    }
}
