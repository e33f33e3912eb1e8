package unnamed;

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
			return tab instanceof BasePanel ? ((BasePanel) tab).getTabTitle() : owner.tabs.tabbedPane.getTitleAt(tabIndex);
		}
		return null;
	}
}
