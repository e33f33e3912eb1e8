package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Shows, where the panel is clicked, the menu of the items that can be added to the panel's chooser.
 */
final class ListClickListener extends MouseAdapter {
	final ItemSelectionPanel owner;

	ListClickListener(ItemSelectionPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void mousePressed(MouseEvent e) {
		new ListItemBridge(this, owner.app, true, owner.includesPanels(), owner.includesExtras(), owner.includesCurrent())
			.show(e.getComponent(), e.getX(), e.getY());
	}
}
