package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ExpandToggleListener extends MouseAdapter {
	private CollapsiblePanel panel;

	ExpandToggleListener(CollapsiblePanel panel) {
		this.panel = panel;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		panel.onToggle(!panel.isExpanded);
	}
}
