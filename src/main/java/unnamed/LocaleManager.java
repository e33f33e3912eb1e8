package unnamed;

import java.util.Locale;

import javax.swing.JComponent;

public final class LocaleManager
{
    public static void setLocale(Locale locale)
    {
        Locale.setDefault(locale);
        JComponent.setDefaultLocale(locale);
    }
}
