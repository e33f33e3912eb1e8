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
			}
			if (components[i] instanceof Container) {
				updateLabels((Container)components[i]);
			}
		}
	}
}
