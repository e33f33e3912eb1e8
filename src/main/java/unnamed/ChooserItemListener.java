package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Handles selection changes in the item chooser combo box: saves the text field content
 * when an item is deselected (if saving is enabled) and loads the selected item's content
 * into the text field.
 */
final class ChooserItemListener implements ItemListener
{
	private boolean saveOnDeselect;
	private ItemChooserPanel panel;



	/**
	 * Creates a combo box item listener for the given item chooser panel.
	 *
	 * @param chooserPanel The item chooser panel whose combo box and text field this listener controls.
	 * @param saveOnDeselect True if the text field content should be saved to the deselected item.
	 */
	ChooserItemListener(ItemChooserPanel chooserPanel, boolean saveOnDeselect)
	{
		this.panel = chooserPanel;
		this.saveOnDeselect=saveOnDeselect;
	}



	public final void itemStateChanged(ItemEvent e)
	{
		if (e.getItem() instanceof ContentItem) {
			ContentItem item = (ContentItem)e.getItem();

			// need to store contents?
			if (saveOnDeselect && (e.getStateChange() == ItemEvent.DESELECTED))
				item.setContent(panel.textField.getText());

			// load content
			if (e.getStateChange() != ItemEvent.DESELECTED) {
				panel.textField.setText(item.getContent());
				panel.updateInfo();
			}
		}
	}
}
