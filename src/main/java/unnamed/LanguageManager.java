package unnamed;

import java.util.Locale;

/**
 * The language the program's texts are shown in, as chosen at start-up.
 */
public final class LanguageManager
{
    /** The locale the texts are shown in */
    public static Locale getCurrentLocale()
    {
        return Locale.getDefault();
    }

    /** The language of the current locale */
    public static Language getCurrentLanguage()
    {
        return new Language(getCurrentLocale().getLanguage());
    }
}
