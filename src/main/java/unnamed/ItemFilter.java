package unnamed;

import java.awt.ItemSelectable;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Filter panel whose filter is run again whenever one of its watched inputs changes.
 */
abstract class ItemFilter extends JPanel
{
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
