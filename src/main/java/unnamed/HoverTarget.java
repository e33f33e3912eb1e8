package unnamed;

import java.awt.BorderLayout;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JViewport;

/**
 * Shows a wide component in a strip that scrolls left or right while the mouse rests on an arrow.
 */
final class HoverTarget extends JPanel
{
	private final JViewport viewport;

	HoverTarget( JComponent content )
	{
		super( new BorderLayout() );
		setOpaque( false );
		this.viewport = new JViewport();
		this.viewport.setOpaque( false );
		this.viewport.setView( content );
		add( createArrow( StringDecoder.decode(""), true ), BorderLayout.WEST );
		add( this.viewport, BorderLayout.CENTER );
		add( createArrow( StringDecoder.decode(""), false ), BorderLayout.EAST );
	}

	private JLabel createArrow( String text, boolean isLeft )
	{
		JLabel arrow = new JLabel( text );
		arrow.addMouseListener( new HoverTimerListener( this, isLeft ) );
		return arrow;
	}

	final void scroll( boolean isLeft )
	{
		Point position = this.viewport.getViewPosition();
		int max = Math.max( 0, this.viewport.getViewSize().width - this.viewport.getExtentSize().width );
		position.x = MathUtil.clamp( position.x + ( isLeft ? -10 : 10 ), 0, max );
		this.viewport.setViewPosition( position );
	}
}
