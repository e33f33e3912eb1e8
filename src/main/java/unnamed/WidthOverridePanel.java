package unnamed;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;

/**
 * Text pane that keeps a given width, wrapping its text to it, and aligns its paragraphs.
 */
final class WidthOverridePanel extends LogArea
{
	private int width;

	WidthOverridePanel (int width, int alignment)
	{
		this.width = width;
		if (alignment >= StyleConstants.ALIGN_LEFT && alignment <= StyleConstants.ALIGN_JUSTIFIED)
		{
			SimpleAttributeSet attributes = new SimpleAttributeSet ();
			StyleConstants.setAlignment (attributes, alignment);
			setParagraphAttributes (attributes, false);
		}
	}

	@Override
	public final Dimension getPreferredSize ()
	{
		if (width <= 0)
			return super.getPreferredSize ();
		Insets insets = getInsets ();
		View root = getUI ().getRootView (this);
		root.setSize (width - insets.left - insets.right, Integer.MAX_VALUE);
		int height = (int) Math.ceil (root.getPreferredSpan (View.Y_AXIS));
		return new Dimension (width, height + insets.top + insets.bottom);
	}
}
