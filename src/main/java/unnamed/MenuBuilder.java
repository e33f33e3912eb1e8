package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

/**
 * Builds a menu bar from a menu resource: an XML file of named bars, each holding menus of items, check items, separators and submenus.
 */
public abstract class MenuBuilder {
	private static final String BAR = "menubar";
	private static final String MENU = "menu";
	private static final String ITEM = "item";
	private static final String CHECK = "check";
	private static final String SEPARATOR = "separator";
	private static final String NAME = "name";
	private static final String KEY = "key";
	private static final String ACCELERATOR = "accelerator";

	private final File resourceFile;
	private final ToolMenuBar rootContainer;
	private final Map components = new HashMap();

	protected MenuBuilder(File resourceFile, ToolMenuBar rootContainer) {
		this.resourceFile = resourceFile;
		this.rootContainer = rootContainer;
	}

	/** The plugin the entries' actions are dispatched to, by their keys */
	public abstract PluginBase getActionSource();

	public ToolMenuBar getRootContainer() {
		return rootContainer;
	}

	/** Makes the menu of the given key in the parent */
	public MenuNode createMenu(MenuBuilder2 parent, String model) {
		return new DynamicMenu(parent, model);
	}

	/** Builds the bar of the given name from the resource into the root container */
	public final void loadResource(String name) {
		if (resourceFile == null || !resourceFile.isFile()) {
			Log2.logError(String.valueOf(resourceFile), new FileNotFoundException(name));
			return;
		}
		try {
			TokenReader reader = new TokenReader(resourceFile);
			LinkedList parents = new LinkedList();
			while (reader.isNotStartDocument()) {
				if (reader.isStartTagNamed(BAR)) {
					if (reader.matches(NAME, name))
						parents.addFirst(rootContainer);
					else
						reader.skipElement();
				} else if (!parents.isEmpty()) {
					MenuBuilder2 parent = (MenuBuilder2) parents.getFirst();
					if (reader.isStartTagNamed(MENU))
						parents.addFirst(createMenu(parent, reader.getAttribute(KEY)));
					else if (reader.isStartTagNamed(ITEM))
						addEntry(new CommandMenuItem(parent, reader.getAttribute(KEY)), reader);
					else if (reader.isStartTagNamed(CHECK))
						addEntry(attach(parent, new JCheckBoxMenuItem(Messages.getText(reader.getAttribute(KEY)))), reader);
					else if (reader.isStartTagNamed(SEPARATOR))
						parent.addSeparator();
					else if (reader.isNamed(MENU) || reader.isNamed(BAR))
						parents.removeFirst();
				}
				reader.next();
			}
		} catch (IOException e) {
			Log2.logError(String.valueOf(resourceFile), e);
		}
	}

	private static JMenuItem attach(MenuBuilder2 parent, JMenuItem item) {
		if (parent instanceof JMenu)
			((JMenu) parent).add(item);
		else if (parent instanceof JPopupMenu)
			((JPopupMenu) parent).add(item);
		else
			throw new IllegalArgumentException(String.valueOf(parent));
		return item;
	}

	private void addEntry(JMenuItem item, TokenReader reader) {
		String key = reader.getAttribute(KEY);
		if (reader.hasAttribute(ACCELERATOR))
			item.setAccelerator(KeyStroke.getKeyStroke(reader.getAttribute(ACCELERATOR)));
		item.addActionListener(getActionSource().createAction(key));
		components.put(key, item);
	}

	/** Ticks or clears the entry of the given key */
	public final void setComponentSelected(String key, boolean selected) {
		AbstractButton component = (AbstractButton) components.get(key);
		if (component != null)
			component.setSelected(selected);
	}
}
