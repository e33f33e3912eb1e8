package unnamed;

/**
 * The root of a menu's tree that makes the menu's entries and submenus by their key.
 */
public abstract class RxBackedComponent implements PopupState {
	protected final MenuBuilder2 source;

	public RxBackedComponent(MenuBuilder2 source) {
		this.source = source;
	}

	public abstract Selectable findSelectable(String key);

	public abstract ButtonHolder findButtonHolder(String key, String group);

	public abstract ActionMenuItem findActionMenuItem(String key);

	public abstract MenuNode findItemContainer(String key);

	public abstract MenuNode findItemContainerWith(String key, MenuPopulator populator);

	public final MenuItemBase getItem(String key) {
		return findItem(source, key);
	}

	public final MenuNode addChild(String key, MenuPopulator populator) {
		return findItemContainerWith(key, populator);
	}

	public final ActionMenuItem addMenuItem(String key) {
		return findActionMenuItem(key);
	}

	public final MenuItemBase addCheckBoxItem(String key) {
		return findSelectable(key);
	}

	private static MenuItemBase findItem(MenuBuilder2 menu, String key) {
		MenuItemBase[] entries = menu.getEntries();
		for (int i = 0; i < entries.length; i++) {
			if (entries[i] instanceof LabelMenuItem && StringUtil.equalsNullSafe(((LabelMenuItem) entries[i]).getKey(), key)) {
				return entries[i];
			}
			if (entries[i] instanceof ItemMenu && StringUtil.equalsNullSafe(((ItemMenu) entries[i]).getKey(), key)) {
				return entries[i];
			}
			if (entries[i] instanceof MenuBuilder2) {
				MenuItemBase item = findItem((MenuBuilder2) entries[i], key);
				if (item != null) {
					return item;
				}
			}
		}
		return null;
	}
}
