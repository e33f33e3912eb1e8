package unnamed;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * A check box entry of a menu, labelled with the text of its key or with the key itself when there is none.
 */
public final class LocalizedCheckBoxItem extends JCheckBoxMenuItem implements MenuEntry, ActionMenuItem {
	private String key;

	public LocalizedCheckBoxItem(MenuBuilder2 menu, String key) {
		super(Messages.getTextOrSelf(key));
		this.key = key;
		if (menu instanceof JMenu) {
			((JMenu)menu).add(this);
		} else if (menu instanceof JPopupMenu) {
			((JPopupMenu)menu).add(this);
		} else {
			throw new RuntimeException(StringDecoder.decode(""));
		}
	}

	public final String getKey() {
		return key;
	}

	public final void updateLabel() {
		setText(Messages.getTextOrSelf(key));
	}
}
