package unnamed;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

final class PopupMenuFactory extends ItemDialog {

	PopupMenuFactory(String title, String text) {
		super(title, text);
	}

	@Override
	public final JPopupMenu getPopupMenu() {
		JPopupMenu menu;
		(menu = new JPopupMenu()).add((new JMenuItem(Messages.getText(StringDecoder.decode("")))))
					 .addActionListener(new ButtonActionListener3(this));
		ListItem[] items;
		int length = (items = super.getItems()).length;
		for (int i = 0; i < length; i++ ) {
			ListItem listItem = items[i];
			JMenuItem jMenuItem;
			(jMenuItem = new JMenuItem(listItem instanceof FolderItem
					? Messages.getText(StringDecoder.decode("")) : Messages.getText(StringDecoder.decode("")))).addActionListener(new ListItemActionListener
					(listItem));
			menu.add(jMenuItem);
		}
		return menu;
	}
}
