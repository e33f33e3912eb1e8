package unnamed;

import javax.swing.Icon;
import javax.swing.JLabel;

final class TabTitleComponent extends JLabel {
	private final TabHeaderPanel owner;

	TabTitleComponent(TabHeaderPanel parent) {
		this.owner = parent;
	}

	@Override
	public final String getText() {
		if (owner == null) {
			return null;
		}
		int tabIndex = owner.getTabIndex();
		if (tabIndex != -1) {
			TabContent tab = owner.tabs.getTabAt(tabIndex);
			if (tab instanceof BasePanel)
				return ((BasePanel) tab).getTabTitle();
			// a tab with no title of its own is named by its label
			return tab != null && tab.getTitle() == null ? tab.getName() : owner.tabs.tabbedPane.getTitleAt(tabIndex);
		}
		return null;
	}

	/** The tab's icon, which the pane draws no more once the tab has this header */
	@Override
	public final Icon getIcon() {
		int tabIndex = owner == null ? -1 : owner.getTabIndex();
		return tabIndex == -1 ? null : owner.tabs.tabbedPane.getIconAt(tabIndex);
	}
}
