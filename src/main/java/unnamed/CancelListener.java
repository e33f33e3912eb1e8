package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Removes the currently selected item from the item chooser combo box when the cancel button is pressed,
 * and disables the code editor text field if no items remain.
 */
final class CancelListener implements ActionListener
{
	private ItemChooserPanel panel;



	/**
	 * Creates a cancel listener for the given item chooser panel.
	 *
	 * @param chooserPanel The item chooser panel whose selected item will be removed on cancel.
	 */
	CancelListener(ItemChooserPanel chooserPanel)
	{
		this.panel = chooserPanel;
	}



	public final void actionPerformed(ActionEvent e)
	{
		// cancel is only possible if current selection is valid
		if (panel.itemCombo.getSelectedItem() != null) {
			// remove selected item
			ContentItem item = (ContentItem)panel.itemCombo.getSelectedItem();
			panel.itemCombo.removeItem(item);

			// disable text field if no items are left
			if (panel.itemCombo.getItemCount() == 0)
				panel.textField.setEnabled(false);
		}
	}
}
