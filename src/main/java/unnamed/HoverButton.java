package unnamed;

import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * Icon button showing one icon per display state; state 0 while the mouse is over it
 */
final class HoverButton extends JLabel {
	ActionListener actionListener;
	int displayState;
	boolean hovered;
	private Icon[] icons;

	HoverButton( Icon[] icons, int displayState, ActionListener actionListener ) {
		this.icons = icons;
		this.actionListener = actionListener;
		this.setDisplayState( displayState );
		this.addMouseListener( new ButtonMouseHandler( this ) );
	}

	final void setDisplayState( int displayState ) {
		this.displayState = displayState;
		this.setIcon( this.icons[displayState] );
	}

	final void onClicked() {
		this.repaint();
	}
}
