package unnamed;

import java.util.Locale;

/**
 * The flag images of the locales' countries.
 */
final class CountryFlags {
	/** The flag of the locale's country, or null when there is none */
	static ImageHandle loadFlag(Locale locale) {
		return LocaleCatalog.loadImageInfo(StringDecoder.decode("") + locale.getCountry().toLowerCase() + StringDecoder.decode(""));
	}
}
