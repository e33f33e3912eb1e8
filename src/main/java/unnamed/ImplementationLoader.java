package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;

/**
 * Shows the texts of the current language in all open windows.
 */
public final class ImplementationLoader {
	public static void refresh() {
		Window[] windows = Window.getWindows();
		for (int i = 0; i < windows.length; i++) {
			updateLabels(windows[i]);
			SwingUtilities.updateComponentTreeUI(windows[i]);
			if (windows[i] instanceof Environment)
				updateTabMenus();
		}
	}

	/** The main window's tabs' menu bars, of which only the shown tab's lies in the window, and their popup menus */
	private static void updateTabMenus() {
		TabContent[] tabs = Environment.tabPane.getTabs();
		for (int i = 0; i < tabs.length; i++) {
			if (tabs[i].getMenuBar() != null)
				updateLabels(tabs[i].getMenuBar());
			if (tabs[i].getPopupMenu() != null)
				updateLabels(tabs[i].getPopupMenu());
		}
	}

	public static void exportLocation() {
		AppState.exportLocation();
	}

	private static void updateLabels(Container container) {
		Component[] components = container instanceof JMenu ? ((JMenu)container).getMenuComponents() : container.getComponents();
		for (int i = 0; i < components.length; i++) {
			if (components[i] instanceof CommandMenuItem) {
				((CommandMenuItem)components[i]).updateLabel();
			} else if (components[i] instanceof LocalizedCheckBoxItem) {
				((LocalizedCheckBoxItem)components[i]).updateLabel();
			} else if (components[i] instanceof DynamicMenu && components[i].getName() != null) {
				// named by its key
				((DynamicMenu)components[i]).setText(Messages.getText(components[i].getName()));
			}
			if (components[i] instanceof Container) {
				updateLabels((Container)components[i]);
			}
		}
	}
}
