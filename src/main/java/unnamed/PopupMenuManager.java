package unnamed;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Builds the popup menus of the chat windows of a connection tab.
 */
final class PopupMenuManager {
	final AppContext host;
	private SingleItemMenu itemMenu;

	PopupMenuManager(AppContext host) {
		this.host = host;
	}

	/** The popup menu of a chat window, with an item that asks for an entry and adds it to the chat. */
	public final JPopupMenu createMenu(Client client) {
		JPopupMenu menu = new JPopupMenu();
		JMenuItem addItem = new JMenuItem(Messages.getText(StringDecoder.decode("")));
		addItem.addActionListener(new InputDialogListener(this, client));
		menu.add(addItem);
		return menu;
	}

	public final SingleItemMenu getItemMenu() {
		if (itemMenu == null)
			itemMenu = new SingleItemMenu(host);
		return itemMenu;
	}
}
