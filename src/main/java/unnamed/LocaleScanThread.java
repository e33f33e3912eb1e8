package unnamed;

import java.util.Locale;

/**
 * Reads the list of locales there are to install and installs the one of the system's language.
 */
final class LocaleScanThread extends Thread {
	private LocaleInstaller installer;

	LocaleScanThread(LocaleInstaller installer) {
		super(StringDecoder.decode(""));
		setDaemon(true);
		this.installer = installer;
	}

	public final void run() {
		try {
			installer.loadLocaleList();
		} catch (Exception e) {
			installer.logPanel.append(e.toString());
			return;
		}
		Object[] found = installer.foundLocales.toArray();
		for (int i = 0; i < found.length; i++) {
			Locale locale = (Locale) found[i];
			if (locale.getLanguage().equals(Locale.getDefault().getLanguage())) {
				installer.installLocale(locale.toString());
			}
		}
	}
}
