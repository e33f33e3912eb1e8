package unnamed;

import javax.swing.JLabel;

/** The options of a preferences page that depend on its entry being enabled: the entry shown with its picture. */
final class ContextProvider extends SubOptionControl {

	ContextProvider(PreferencesPage page) {
		JLabel label = new JLabel(page.target.getTitle());
		ImageHandle picture = page.target.getPath() == null ? null : ImageLoader.loadSquareSized(page.target.getPath(), 64);
		if (picture != null)
			label.setIcon(picture.toIcon());
		add(label);
	}
}
