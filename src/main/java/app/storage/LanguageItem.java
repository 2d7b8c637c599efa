package app.storage;

/** One language the app can be shown in: its locale code, its name, and whether it is the one chosen. */
public final class LanguageItem {
    public final String languageCode;
    public final String languageName;
    /**
     * Starts false. It is the only mutable field, so the chosen flag can move between items.
     */
    public boolean selected;

    public LanguageItem(String languageCode, String languageName) {
        this.languageCode = languageCode;
        this.languageName = languageName;
    }
}
