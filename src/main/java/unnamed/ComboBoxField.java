package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/**
 * A form row choosing one of a list of items, with its label; a sorted one keeps its items in order.
 */
public class ComboBoxField extends CollapsibleRow {
	private final DefaultComboBoxModel model = new DefaultComboBoxModel();
	private final JComboBox comboBox = new JComboBox(model);
	private final boolean sorted;

	public ComboBoxField(String name) {
		this(name, 0);
	}

	public ComboBoxField(String name, int labelWidth) {
		this(name, null, labelWidth, false);
	}

	public ComboBoxField(String name, String tooltip, int labelWidth) {
		this(name, tooltip, labelWidth, false);
	}

	public ComboBoxField(String name, String tooltip, int labelWidth, boolean sorted) {
		super(name, tooltip);
		this.sorted = sorted;
		JPanel base = new JPanel(new BorderLayout());
		base.setOpaque(false);
		base.add(comboBox, BorderLayout.CENTER);
		JLabel label = new JLabel(name != null ? Messages.getText(name) : null);
		label.setOpaque(false);
		if (labelWidth > 0) {
			ComponentSizer.setFixedSize(label, labelWidth, 20);
		}
		base.add(label, BorderLayout.WEST);
		addComponent(base);
	}

	public ComboBoxField() {
		this(null, 0);
	}

	public final void makeEditable() {
		comboBox.setEditable(true);
	}

	public final void addItemListener(ItemListener listener) {
		comboBox.addItemListener(listener);
	}

	public final void addKeyListener(KeyListener listener) {
		comboBox.getEditor().getEditorComponent().addKeyListener(listener);
	}

	public final void setItemRenderer(ListCellRenderer renderer) {
		comboBox.setRenderer(renderer);
	}

	public final void addItem(Object item) {
		if (!sorted || model.getSize() == 0) {
			model.addElement(item);
			return;
		}
		int index = 0;
		while (index < model.getSize() && String.valueOf(model.getElementAt(index)).compareToIgnoreCase(String.valueOf(item)) <= 0) {
			index++;
		}
		model.insertElementAt(item, index);
	}

	public final void addItems(Object[] items) {
		for (int i = 0; i < items.length; i++) {
			addItem(items[i]);
		}
	}

	public final void removeAllItems() {
		model.removeAllElements();
	}

	public final void setSelectedItem(Object item) {
		comboBox.setSelectedItem(item);
	}

	public final Object getSelectedItem() {
		return comboBox.isEditable() ? comboBox.getEditor().getItem() : comboBox.getSelectedItem();
	}

	public final String getSelectedItemString() {
		Object item = getSelectedItem();
		return item != null ? String.valueOf(item) : "";
	}

	public final int getSelectedIndex() {
		return comboBox.getSelectedIndex();
	}

	/** Selects the item shown with the given text, if there is one */
	public final void setSelectedItemChecked(String text, boolean ignoreCase) {
		for (int i = 0; i < model.getSize(); i++) {
			String item = String.valueOf(model.getElementAt(i));
			if (ignoreCase ? item.equalsIgnoreCase(text) : item.equals(text)) {
				comboBox.setSelectedIndex(i);
				return;
			}
		}
	}

	public final void attachLabel(JComponent label, String constraint) {
		comboBox.getParent().add(label, constraint);
	}

	@Override
	public void setEnabled(boolean enabled) {
		comboBox.setEnabled(enabled);
	}

	@Override
	public void storeTo(Command settings) {
		Object item = getSelectedItem();
		settings.setProperty(getKey(), item != null ? String.valueOf(item) : "");
	}

	@Override
	public boolean isModified(Command settings) {
		Object item = getSelectedItem();
		return !settings.hasValue(getKey(), item != null ? String.valueOf(item) : "", "");
	}

	public final int getItemCount() {
		return model.getSize();
	}

	public final Object getItemAt(int index) {
		return model.getElementAt(index);
	}

	public final void setSelectedIndex(int index) {
		if (index >= 0 && index < model.getSize())
			comboBox.setSelectedIndex(index);
	}

	/** Chooses the item whose text is stored in the settings */
	@Override
	public void loadFrom(Command settings) {
		String value = settings.getProperty(getKey());
		for (int i = 0; i < model.getSize(); i++) {
			if (String.valueOf(model.getElementAt(i)).equals(value)) {
				comboBox.setSelectedIndex(i);
				return;
			}
		}
		if (comboBox.isEditable() && value != null)
			comboBox.setSelectedItem(value);
	}
}
