package unnamed;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Panel choosing one of several content items in a combo box and editing its content in a code editor.
 */
final class ItemChooserPanel extends JPanel
{
	JComboBox itemCombo;
	CodeEditor textField;
	private JLabel infoLabel;



	/**
	 * @param items The items to choose from.
	 * @param popupItems The context menu entries of the code editor.
	 * @param cancelText The text of the button removing the selected item.
	 * @param saveOnDeselect True if the editor content is saved to an item when it gets deselected.
	 */
	ItemChooserPanel(ContentItem[] items, String[][] popupItems, String cancelText, boolean saveOnDeselect)
	{
		super(new BorderLayout(5, 5));

		infoLabel = new JLabel();
		textField = new CodeEditor(this, popupItems);

		itemCombo = new JComboBox(items);
		itemCombo.addItemListener(new ChooserItemListener(this, saveOnDeselect));

		JButton cancelButton = new JButton(cancelText);
		cancelButton.addActionListener(new CancelListener(this));

		JPanel top = new JPanel(new BorderLayout(5, 5));
		top.add(itemCombo, BorderLayout.CENTER);
		top.add(cancelButton, BorderLayout.EAST);

		add(top, BorderLayout.NORTH);
		add(new JScrollPane(textField), BorderLayout.CENTER);
		add(infoLabel, BorderLayout.SOUTH);

		if (itemCombo.getSelectedItem() != null)
			textField.setText(((ContentItem)itemCombo.getSelectedItem()).getContent());
		else
			textField.setEnabled(false);

		updateInfo();
	}



	final void updateInfo()
	{
		infoLabel.setText(String.valueOf(textField.getDocument().getLength()));
	}
}
