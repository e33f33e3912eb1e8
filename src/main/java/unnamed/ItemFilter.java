package unnamed;

import java.awt.ItemSelectable;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Filter panel whose filter is run again whenever one of its watched inputs changes.
 */
abstract class ItemFilter extends JPanel
{
	/**
	 * Runs the filter with the current input values.
	 */
	abstract void update();

	/**
	 * Runs the filter again on every selection change of the combo box or check box.
	 */
	final void watch(ItemSelectable input)
	{
		input.addItemListener(new UpdateItemListener(this));
	}

	/**
	 * Runs the filter again on every key typed into the text field.
	 */
	final void watch(JTextField input)
	{
		input.addKeyListener(new UpdateKeyListener(this));
	}
}
