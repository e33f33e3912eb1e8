package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BorderHoverListener extends MouseAdapter {
	private BorderedComponentView owner;
	
	BorderHoverListener(BorderedComponentView parent) {
		this.owner = parent;
	}
	
	@Override
	public final void mouseEntered(MouseEvent e) {
		owner.delegate.getComponent().setBorder(BorderedComponentView.ERROR_BORDER);
	}
	
	@Override
	public final void mouseExited(MouseEvent e) {
		owner.delegate.getComponent().setBorder(BorderedComponentView.EMPTY_BORDER);
	}
}
