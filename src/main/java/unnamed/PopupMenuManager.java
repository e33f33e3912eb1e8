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

	/** The popup menu of a chat window, with an item that asks for an entry and adds it to the chat, and the tab's services to turn on or off. */
	public final JPopupMenu createMenu(Client client) {
		ContextPopupMenu menu = new ContextPopupMenu();
		JMenuItem addItem = new JMenuItem(Messages.getText(StringDecoder.decode("")));
		addItem.addActionListener(new InputDialogListener(this, client));
		menu.add(addItem);
		menu.getRootNode().addChild(StringDecoder.decode(""), new ThemeMenuItemsProvider(this));
		return menu;
	}

	public final SingleItemMenu getItemMenu() {
		if (itemMenu == null)
			itemMenu = new SingleItemMenu(host);
		return itemMenu;
	}
}
