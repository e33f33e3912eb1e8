package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JComponent;

/**
 * The language the program's texts are shown in, as chosen at start-up or from the language menu.
 */
public final class LanguageManager
{
    private static final Locale DEFAULT_LOCALE = Locale.ENGLISH;

    private static final Map bundles = new HashMap();

    private static final Map translations = new HashMap();

    private static Locale locale = Locale.getDefault();

    /** The Swing texts of the locale set last, if it had any */
    private static UiDefaultsLoader swingDefaults;

    public static Locale getCurrentLocale()
    {
        return locale;
    }

    public static Locale getLocale2()
    {
        return locale;
    }

    public static Language getCurrentLanguage()
    {
        return new Language(getCurrentLocale().getLanguage());
    }

    public static synchronized void setLocale(Locale newLocale)
    {
        locale = newLocale;
        Locale.setDefault(newLocale);
        JComponent.setDefaultLocale(newLocale);
        // the locale's Swing texts, in a folder or archive named after it
        File swingTexts = new File(getLocaleDir(), newLocale.toString());
        if (swingDefaults != null)
        {
            swingDefaults.removeDefaults();
            swingDefaults = null;
        }
        if (swingTexts.exists())
        {
            swingDefaults = new UiDefaultsLoader(newLocale, swingTexts);
            swingDefaults.load();
            swingDefaults.applyDefaults();
        }
    }

    /** The locale a name such as en_GB stands for */
    public static Locale getLocale(String name)
    {
        String[] parts = name.split("_", 3);
        if (parts.length == 1)
            return new Locale(parts[0]);
        if (parts.length == 2)
            return new Locale(parts[0], parts[1]);
        return new Locale(parts[0], parts[1], parts[2]);
    }

    private static File getLocaleDir()
    {
        return AppSettings.getDataDir(StringDecoder.decode(""));
    }

    public static File getLocaleFile(Locale forLocale)
    {
        return new File(getLocaleDir(), forLocale.toString() + StringDecoder.decode(""));
    }

    /** The locales the texts can be shown in: the program's own and those of the locale files */
    public static Locale[] getAvailableLocales()
    {
        List list = new ArrayList();
        list.add(DEFAULT_LOCALE);
        File[] files = getLocaleDir().listFiles();
        if (files != null)
        {
            for (int i = 0; i < files.length; i++)
            {
                Locale found;
                if (files[i].isFile() && files[i].getName().endsWith(StringDecoder.decode(""))
                        && !list.contains(found = getLocale(FileUtils2.removeExtension(files[i].getName()))))
                    list.add(found);
            }
        }
        return (Locale[]) list.toArray(new Locale[list.size()]);
    }

    /** The texts of the locale, read from its locale file when first asked for */
    public static synchronized LocaleBundle getData(Locale forLocale)
    {
        LocaleBundle bundle = (LocaleBundle) bundles.get(forLocale);
        if (bundle == null)
        {
            File file = getLocaleFile(forLocale);
            // a country's locale, such as the system's, takes its language's file when it has none of its own
            if (!file.isFile() && forLocale.getCountry().length() > 0)
                file = getLocaleFile(new Locale(forLocale.getLanguage()));
            try
            {
                bundle = file.isFile() ? new LocaleBundle(forLocale, file.toURI().toURL()) : new LocaleBundle(forLocale);
            }
            catch (MalformedURLException e)
            {
                throw new IllegalArgumentException(file.getPath(), e);
            }
            bundles.put(forLocale, bundle);
        }
        return bundle;
    }

    public static LocaleBundle getCurrentData()
    {
        return getData(locale);
    }

    /** The texts the translation editor shows beside those it edits, which are the current language's: the program's own */
    public static LocaleBundle current()
    {
        return getDefaultData();
    }

    public static LocaleBundle getDefaultData()
    {
        return getData(DEFAULT_LOCALE);
    }

    public static synchronized void reload(File file)
    {
        bundles.remove(getLocale(FileUtils2.removeExtension(file.getName())));
    }

    /** The texts of the locale's own that the user keeps in the translation editor */
    public static synchronized LocaleBundle getTranslations(Locale forLocale)
    {
        LocaleBundle bundle = (LocaleBundle) translations.get(forLocale);
        if (bundle == null)
        {
            bundle = new LocaleBundle(forLocale);
            translations.put(forLocale, bundle);
        }
        return bundle;
    }

    public static boolean hasTranslation(String key)
    {
        return getTranslations(locale).hasKey(key);
    }

    public static String getTranslation(String key)
    {
        return getTranslations(locale).getString(key);
    }
}
