package unnamed;

import java.awt.ItemSelectable;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Filter panel whose filter is run again whenever one of its watched inputs changes.
 */
abstract class ItemFilter extends JPanel
{
	static final ImageFlag LISTED = ImageFlag.LISTED;
	static final ImageFlag SHOWN = ImageFlag.SHOWN;
	static final ImageFlag HIDDEN = ImageFlag.HIDDEN;

	abstract void update();

	final void watch(ItemSelectable input)
	{
		input.addItemListener(new UpdateItemListener(this));
	}

	final void watch(JTextField input)
	{
		input.addKeyListener(new UpdateKeyListener(this));
	}
}
