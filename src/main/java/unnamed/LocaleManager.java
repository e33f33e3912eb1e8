package unnamed;

import java.util.Locale;

/**
 * The locale chosen at start-up, handed on to the language the texts are shown in.
 */
public final class LocaleManager
{
    public static void setLocale(Locale locale)
    {
        LanguageManager.setLocale(locale);
    }
}
