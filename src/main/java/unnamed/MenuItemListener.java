package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Applies the menu to the item its entry stands for.
 */
class MenuItemListener implements ActionListener {
	final ProjectMenu menu;
	private final NamedItem item;

	MenuItemListener(ProjectMenu menu, NamedItem item) {
		this.menu = menu;
		this.item = item;
	}

	NamedItem getItem() {
		return item;
	}

	final boolean isEnabled() {
		return !menu.isDisabledFor(getItem());
	}

	public final void actionPerformed(ActionEvent e) {
		menu.applyTo(getItem());
	}
}
