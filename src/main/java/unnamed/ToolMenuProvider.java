package unnamed;

import java.awt.CheckboxMenuItem;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedList;

import javax.swing.Action;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Builds a bar of the menu resource into the tool menu of the tray icon (an SWT menu) or of the dock (an AWT menu); its entries run the main window's global actions.
 */
public final class ToolMenuProvider {
	private static final String BAR = "menubar";
	private static final String MENU = "menu";
	private static final String ITEM = "item";
	private static final String CHECK = "check";
	private static final String SEPARATOR = "separator";
	private static final String NAME = "name";
	private static final String KEY = "key";

	private final MenuBuilder2 menu;
	private String title;
	private boolean built;

	public ToolMenuProvider(MenuBuilder2 menu) {
		this.menu = menu;
	}

	/** Sets the name of the resource's bar the menu is built from */
	public final void setTitle(String title) {
		this.title = title;
	}

	/** Builds the bar into the menu the first time, and returns the menu */
	public final MenuBuilder2 build() {
		if (!built) {
			built = true;
			loadResource(AppPaths2.getFile(StringDecoder.decode("")));
		}
		return menu;
	}

	/** The built menu */
	public final MenuBuilder2 getMenu() {
		return build();
	}

	private void loadResource(File resourceFile) {
		if (resourceFile == null || !resourceFile.isFile()) {
			Log2.logError(String.valueOf(resourceFile), new FileNotFoundException(title));
			return;
		}
		try {
			TokenReader reader = new TokenReader(resourceFile);
			LinkedList parents = new LinkedList();
			while (reader.isNotStartDocument()) {
				if (reader.isStartTagNamed(BAR)) {
					if (reader.matches(NAME, title))
						parents.addFirst(menu);
					else
						reader.skipElement();
				} else if (!parents.isEmpty()) {
					Object parent = parents.getFirst();
					if (reader.isStartTagNamed(MENU))
						parents.addFirst(addMenu(parent, reader.getAttribute(KEY)));
					else if (reader.isStartTagNamed(ITEM))
						addItem(parent, reader.getAttribute(KEY), false);
					else if (reader.isStartTagNamed(CHECK))
						addItem(parent, reader.getAttribute(KEY), true);
					else if (reader.isStartTagNamed(SEPARATOR))
						addSeparator(parent);
					else if (reader.isNamed(MENU) || reader.isNamed(BAR))
						parents.removeFirst();
				}
				reader.next();
			}
		} catch (IOException e) {
			Log2.logError(String.valueOf(resourceFile), e);
		}
	}

	private static Object addMenu(Object parent, String key) {
		if (parent instanceof Menu) {
			MenuItem cascade = new MenuItem((Menu) parent, SWT.CASCADE);
			cascade.setText(Messages.getText(key));
			Menu submenu = new Menu((Menu) parent);
			cascade.setMenu(submenu);
			return submenu;
		}
		java.awt.Menu submenu = new java.awt.Menu(Messages.getText(key));
		((java.awt.Menu) parent).add(submenu);
		return submenu;
	}

	private static void addItem(Object parent, String key, boolean check) {
		Action action = HandlerRegistry2.instance.createAction(key);
		if (parent instanceof Menu) {
			MenuItem item = new MenuItem((Menu) parent, check ? SWT.CHECK : SWT.PUSH);
			item.setText(Messages.getText(key));
			item.setData(action);
			item.addListener(SWT.Selection, new ActionRunner(action, key));
			return;
		}
		java.awt.MenuItem item = check ? new CheckboxMenuItem(Messages.getText(key)) : new java.awt.MenuItem(Messages.getText(key));
		item.setActionCommand(key);
		item.addActionListener(action);
		((java.awt.Menu) parent).add(item);
	}

	private static void addSeparator(Object parent) {
		if (parent instanceof Menu)
			new MenuItem((Menu) parent, SWT.SEPARATOR);
		else
			((java.awt.Menu) parent).addSeparator();
	}

	/** Runs an entry's action on the event thread when the entry is picked on the display thread */
	private static final class ActionRunner implements Listener, Runnable {
		private final Action action;
		private final String key;

		ActionRunner(Action action, String key) {
			this.action = action;
			this.key = key;
		}

		public final void handleEvent(Event event) {
			EventQueue.invokeLater(this);
		}

		public final void run() {
			if (action.isEnabled())
				action.actionPerformed(new ActionEvent(action, ActionEvent.ACTION_PERFORMED, key));
		}
	}
}
