package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class LocaleMenuItemsProvider implements MenuItemProvider {
	@Override
	public final Labeled[] createMenuItems(MenuBuilder2 builder) {
		List list = new ArrayList();
		Locale[] theLocaleArray;
		int count = (theLocaleArray = LanguageManager.getAvailableLocales()).length;

		for (int i = 0; i < count; i++) {
			Locale theLocale = theLocaleArray[i];
			ActionMenuItem menuItem = builder.getRootNode().addMenuItem(theLocale.getDisplayName(LanguageManager.getLocale2()));
			ImageHandle image;
			if ((image = CountryFlags.loadFlag(theLocale)) != null) {
				if (image.getWidth() != 18 || (image.getHeight() != 11 && image.getHeight() != 12)) {
					image.flush();
				} else {
					menuItem.setIcon(image.toIcon());
				}
			}
			menuItem.addActionListener(new LocaleChangeListener(theLocale));
			list.add(menuItem);
		}

		return (Labeled[]) list.toArray(new Labeled[0]);
	}
}
