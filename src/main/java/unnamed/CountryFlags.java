package unnamed;

import java.util.Locale;

/**
 * The flag images of the locales' countries.
 */
final class CountryFlags {
	static ImageHandle loadFlag(Locale locale) {
		return LocaleCatalog.loadImageInfo(StringDecoder.decode("") + locale.getCountry().toLowerCase(Locale.ENGLISH) + StringDecoder.decode(""));
	}
}
