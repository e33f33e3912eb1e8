package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * A popup menu whose entries and submenus are built into it as they are created; each entry is enabled by its item as the menu is shown.
 */
public class ContextPopupMenu extends JPopupMenu implements ShowableView {
	private final PopupState rootNode = new PopupStateImpl(this);
	private JDialog screenPoint;

	public final MenuItemBase[] getEntries() {
		List entries = new ArrayList();
		for (Component component : getComponents()) {
			if (component instanceof MenuItemBase) {
				entries.add(component);
			}
		}
		return (MenuItemBase[]) entries.toArray(new MenuItemBase[0]);
	}

	public final PopupState getRootNode() {
		return rootNode;
	}

	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			refreshEntries();
		}
		super.setVisible(visible);
		if (!visible && screenPoint != null) {
			screenPoint.dispose();
			screenPoint = null;
		}
	}

	final void refreshEntries() {
		refresh(this);
	}

	public final void refresh() {
		refreshEntries();
	}

	/** Shows the menu at the point of the screen, on a window of one pixel there, which goes with the menu once it closes */
	public final void show(final int x, final int y) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				setVisible(false);
				screenPoint = new JDialog();
				screenPoint.setUndecorated(true);
				screenPoint.setBounds(x, y, 1, 1);
				screenPoint.setVisible(true);
				ContextPopupMenu.this.show(screenPoint, 0, 0);
			}
		});
	}

	private static void refresh(Container container) {
		Component[] components = container instanceof JMenu ? ((JMenu) container).getMenuComponents() : container.getComponents();
		for (int i = 0; i < components.length; i++) {
			if (components[i] instanceof JMenu) {
				refresh((JMenu) components[i]);
			} else if (components[i] instanceof JMenuItem) {
				ActionListener[] listeners = ((JMenuItem) components[i]).getActionListeners();
				for (int j = 0; j < listeners.length; j++) {
					if (listeners[j] instanceof MenuItemListener) {
						components[i].setEnabled(((MenuItemListener) listeners[j]).isEnabled());
					}
				}
			}
		}
	}
}
