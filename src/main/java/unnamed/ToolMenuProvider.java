package unnamed;

import java.awt.CheckboxMenuItem;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Builds a bar of the menu resource into the tool menu of the tray icon (an SWT menu or, as the settings choose, a Swing popup) or of the dock (an AWT menu); its entries run the default plugin's actions, which act on the windows and on every tab, and the main window's global actions.
 */
public final class ToolMenuProvider {
	private static final PluginBase actions = new DefaultPlugin();

	private final MenuBuilder2 menu;
	private String title;
	private boolean built;

	public ToolMenuProvider(MenuBuilder2 menu) {
		this.menu = menu;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	/** Builds the bar into the menu the first time, and returns the menu */
	public final MenuBuilder2 build() {
		if (!built) {
			built = true;
			new ResourceReader().read(AppPaths2.getFile(StringDecoder.decode("")), title, menu);
		}
		return menu;
	}

	public final MenuBuilder2 getMenu() {
		return build();
	}

	/** Builds the resource's entries into an SWT, a Swing or an AWT menu */
	private static final class ResourceReader extends MenuResourceReader {
		final Object addMenu(Object parent, String key) {
			if (parent instanceof Menu) {
				MenuItem cascade = new MenuItem((Menu) parent, SWT.CASCADE);
				cascade.setText(Messages.getText(key));
				Menu submenu = new Menu((Menu) parent);
				cascade.setMenu(submenu);
				return submenu;
			}
			if (parent instanceof JComponent) {
				JMenu submenu = new JMenu(Messages.getText(key));
				((JComponent) parent).add(submenu);
				return submenu;
			}
			java.awt.Menu submenu = new java.awt.Menu(Messages.getText(key));
			((java.awt.Menu) parent).add(submenu);
			return submenu;
		}

		final void addItem(Object parent, TokenReader reader, boolean check) {
			String key = reader.getAttribute(KEY);
			Action action = (actions.hasAction(key) ? actions : HandlerRegistry2.instance).createAction(key);
			ActionRunner runner = new ActionRunner(action, key, reader.getAttribute(NAME));
			if (parent instanceof Menu) {
				MenuItem item = new MenuItem((Menu) parent, check ? SWT.CHECK : SWT.PUSH);
				item.setText(Messages.getText(key));
				item.setData(action);
				item.addListener(SWT.Selection, runner);
				return;
			}
			if (parent instanceof JComponent) {
				JMenuItem item = check ? new JCheckBoxMenuItem(Messages.getText(key)) : new JMenuItem(Messages.getText(key));
				item.setActionCommand(key);
				item.addActionListener(runner);
				((JComponent) parent).add(item);
				return;
			}
			java.awt.MenuItem item = check ? new CheckboxMenuItem(Messages.getText(key)) : new java.awt.MenuItem(Messages.getText(key));
			item.setActionCommand(key);
			// an awt check item tells of a pick by its state alone
			if (check)
				((CheckboxMenuItem) item).addItemListener(runner);
			else
				item.addActionListener(runner);
			((java.awt.Menu) parent).add(item);
		}

		final void addSeparator(Object parent) {
			if (parent instanceof Menu)
				new MenuItem((Menu) parent, SWT.SEPARATOR);
			else if (parent instanceof JMenu)
				((JMenu) parent).addSeparator();
			else if (parent instanceof JPopupMenu)
				((JPopupMenu) parent).addSeparator();
			else
				((java.awt.Menu) parent).addSeparator();
		}
	}

	/** Runs an entry's action on the event thread when the entry is picked, telling the action the item the entry names */
	private static final class ActionRunner implements Listener, Runnable, ActionListener, ItemListener, NamedSource {
		private final Action action;
		private final String key;
		private final String name;

		ActionRunner(Action action, String key, String name) {
			this.action = action;
			this.key = key;
			this.name = name;
		}

		public final void handleEvent(Event event) {
			EventQueue.invokeLater(this);
		}

		public final void actionPerformed(ActionEvent event) {
			run();
		}

		public final void itemStateChanged(ItemEvent event) {
			run();
		}

		public final String getItemName() {
			return name;
		}

		public final void run() {
			if (action.isEnabled())
				action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, key));
		}
	}
}
