package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

/**
 * Shows the texts in the language of a language menu's entry, and keeps it for the next start.
 */
final class LocaleChangeListener implements ActionListener {
	private final Locale locale;

	LocaleChangeListener(Locale locale) {
		this.locale = locale;
	}

	public final void actionPerformed(ActionEvent e) {
		LanguageManager.setLocale(locale);
		Config.primaryKey.setValue(locale.getCountry().length() == 0 ? locale.getLanguage() : locale.getLanguage() + " " + locale.getCountry());
		ImplementationLoader.refresh();
	}
}
