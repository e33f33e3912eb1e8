package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ButtonMouseHandler extends MouseAdapter {
	private int savedIndex;
	private HoverButton host;

	ButtonMouseHandler( HoverButton host ) {
		this.host = host;
	}

	@Override
	public final void mouseClicked( MouseEvent event ) {
		if (event.getButton() == 1 && host.actionListener != null) {
			host.actionListener.actionPerformed(
					new ActionEvent( event, 0, StringDecoder.decode("") ) );
		}
		host.onClicked();
	}

	@Override
	public final void mouseEntered( MouseEvent event ) {
		savedIndex = host.displayState;
		host.setDisplayState( 0 );
		host.hovered = true;
	}

	@Override
	public final void mouseExited( MouseEvent event ) {
		host.setDisplayState( savedIndex );
		host.hovered = false;
	}
}
