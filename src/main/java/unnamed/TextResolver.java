package unnamed;

/**
 * a text resolver that looks in the current language data, the default
 * language data, and the translations for a particular item.
 */
final class TextResolver implements LocalizedTextLookup {
    public final boolean hasKey(String classKey) {
        LocaleBundle currentData = LanguageManager.getCurrentData();

        if (currentData == null) {
            System.err.println(EncodedStrings.decode(""));
            return false;
        }

        if (currentData.hasKey(classKey)) {
            return true;
        }

        if (LanguageManager.getDefaultData().hasKey(classKey)) {
            return true;
        }

        if (LanguageManager.hasTranslation(classKey)) {
            return true;
        }

        return false;
    }

    public final String getText(String classKey) {
        LocaleBundle currentData = LanguageManager.getCurrentData();

        if (currentData == null) {
            System.err.println(EncodedStrings.decode(""));
            return null;
        }

        if (currentData.hasKey(classKey)) {
            return currentData.getString(classKey);
        } else if (LanguageManager.getDefaultData().hasKey(classKey)) {
            return LanguageManager.getDefaultData().getString(classKey);
        } else if (LanguageManager.hasTranslation(classKey)) {
            return LanguageManager.getTranslation(classKey);
        } else {
            return null;
        }
    }
}
