package unnamed;

import javax.swing.JCheckBoxMenuItem;

/**
 * A check box entry of a menu, labelled with the text of its key or with the key itself when there is none.
 */
public final class LocalizedCheckBoxItem extends JCheckBoxMenuItem implements MenuEntry, ActionMenuItem {
	private String key;

	public LocalizedCheckBoxItem(MenuBuilder2 menu, String key) {
		super(Messages.getTextOrSelf(key));
		this.key = key;
		CommandMenuItem.addTo(menu, this);
	}

	public final String getKey() {
		return key;
	}

	public final void updateLabel() {
		setText(Messages.getTextOrSelf(key));
	}
}
