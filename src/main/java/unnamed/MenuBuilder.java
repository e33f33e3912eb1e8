package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds a menu bar from a menu resource: an XML file of named bars, each holding menus of items, check items, separators and submenus.
 */
public abstract class MenuBuilder {
	private static final String ACCELERATOR = StringDecoder.decode("");
	private static final String LANGUAGE_MENU = StringDecoder.decode("");

	private final File resourceFile;
	private final ToolMenuBar rootContainer;
	private final Map components = new HashMap();

	protected MenuBuilder(File resourceFile, ToolMenuBar rootContainer) {
		this.resourceFile = resourceFile;
		this.rootContainer = rootContainer;
	}

	public abstract PluginBase getActionSource();

	public ToolMenuBar getRootContainer() {
		return rootContainer;
	}

	public MenuNode createMenu(MenuBuilder2 parent, String model) {
		if (model.equals(LANGUAGE_MENU))
			return parent.getRootNode().addChild(model, new LocaleMenuItemsProvider());
		return new DynamicMenu(parent, model);
	}

	public final void loadResource(String name) {
		loadResource(name, rootContainer);
	}

	/** Builds the bar of the given name from the resource into the menu */
	public final void loadResource(String name, MenuBuilder2 root) {
		new MenuResourceReader() {
			Object addMenu(Object parent, String key) {
				return createMenu((MenuBuilder2) parent, key);
			}

			void addItem(Object parent, TokenReader reader, boolean check) {
				String key = reader.getAttribute(KEY);
				addEntry(check ? new LocalizedCheckBoxItem((MenuBuilder2) parent, key) : new CommandMenuItem((MenuBuilder2) parent, key), reader);
			}

			void addSeparator(Object parent) {
				((MenuBuilder2) parent).addSeparator();
			}
		}.read(resourceFile, name, root);
	}

	private void addEntry(JMenuItem item, TokenReader reader) {
		String key = reader.getAttribute(MenuResourceReader.KEY);
		if (reader.hasAttribute(ACCELERATOR))
			item.setAccelerator(KeyStroke.getKeyStroke(reader.getAttribute(ACCELERATOR)));
		item.addActionListener(getActionSource().createAction(key));
		components.put(key, item);
	}

	public final void setComponentSelected(String key, boolean selected) {
		AbstractButton component = (AbstractButton) components.get(key);
		if (component != null)
			component.setSelected(selected);
	}
}
