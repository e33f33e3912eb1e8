package unnamed;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.JPopupMenu;

/**
 * Interface for a component that can be displayed by a TabHost.
 */
public interface TabContent {
	JComponent getComponent();

	String getTitle();

	String getName();

	Icon getIcon();

	/** The text shown as the tab's tooltip, or null for none */
	String getDescription();

	JPopupMenu getPopupMenu();

	JMenuBar getMenuBar();

	void attach(TabHost host);

	void dispose();

	void close();
}
