package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TabHoverListener extends MouseAdapter {
	private ItemLabel owner;
	
	TabHoverListener(ItemLabel parent) {
		this.owner = parent;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e) {
		owner.setIcon(owner.owner.hoverIcon);
	}
	
	@Override
	public final void mouseExited(MouseEvent e) {
		owner.setIcon(owner.owner.normalIcon);
	}
	
	@Override
	public final void mouseClicked(MouseEvent e) {
		int tabIndex = owner.owner.getTabIndex();
		if (tabIndex != -1) {
			TabContent selectedTab = owner.owner.tabs.getTab(tabIndex);
			owner.owner.tabs.selectTab(selectedTab);
		}
	}
}
