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
			return owner.tabs.tabbedPane.getTitleAt(tabIndex);
		}
		return null;
	}
}
