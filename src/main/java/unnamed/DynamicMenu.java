package unnamed;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPopupMenu;

/**
 * Submenu with a localized label; adds itself to its parent menu.
 */
public class DynamicMenu extends JMenu implements MenuNode {
	private final PopupState rootNode = new PopupStateImpl(this);

	public DynamicMenu(MenuBuilder2 parent, String key) {
		super(Messages.getText(key));
		// named by its key, as the tab's menu source finds a menu to enable
		setName(key);
		if (parent instanceof JMenu) {
			((JMenu)parent).add(this);
		} else if (parent instanceof JPopupMenu) {
			((JPopupMenu)parent).add(this);
		} else if (parent instanceof JMenuBar) {
			((JMenuBar)parent).add(this);
		} else {
			throw new RuntimeException(StringDecoder.decode(""));
		}
	}

	public final MenuItemBase[] getEntries() {
		List entries = new ArrayList();
		for (Component component : getMenuComponents()) {
			if (component instanceof MenuItemBase) {
				entries.add(component);
			}
		}
		return (MenuItemBase[]) entries.toArray(new MenuItemBase[0]);
	}

	public final PopupState getRootNode() {
		return rootNode;
	}
}
