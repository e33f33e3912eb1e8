package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BorderHoverListener extends MouseAdapter {
	private HoverPanel owner;
	
	BorderHoverListener(HoverPanel parent) {
		this.owner = parent;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e) {
		owner.delegate.getComponent().setBorder(HoverPanel.hoverBorder);
	}
	
	@Override
	public final void mouseExited(MouseEvent e) {
		owner.delegate.getComponent().setBorder(HoverPanel.normalBorder);
	}
}
