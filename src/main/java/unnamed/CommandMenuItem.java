package unnamed;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

public final class CommandMenuItem extends JMenuItem implements MenuEntry {
	private String key;

	public CommandMenuItem(MenuBuilder2 menu, String key) {
		super(Messages.getLabel(key));
		this.key = key;
		updateTooltip();
		addTo(menu, this);
	}

	/** Adds the item to the menu or popup menu that the builder is */
	static void addTo(MenuBuilder2 menu, JMenuItem item) {
		if (menu instanceof JMenu) {
			((JMenu)menu).add(item);
		} else if (menu instanceof JPopupMenu) {
			((JPopupMenu)menu).add(item);
		} else {
			throw new RuntimeException(StringDecoder.decode(""));
		}
	}

	public final void onSelect() {
	}

	private void updateTooltip() {
		super.setToolTipText(null);
		if (key != null) {
			super.setToolTipText(Messages.getText(StringDecoder.decode("") + this.key));
		}
	}

	public final KeyStroke getKeyStroke() {
		return super.getAccelerator();
	}

	public final String getKey() {
		return key;
	}

	public final void updateLabel() {
		if (key != null) {
			setText(Messages.getLabel(key));
			updateTooltip();
		}
	}
}
