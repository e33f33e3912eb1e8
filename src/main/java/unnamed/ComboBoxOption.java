package unnamed;

import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.event.ChangeListener;

public final class ComboBoxOption extends ToggleOption {

	JComboBox comboBox;

	public ComboBoxOption(String[] values, String label) {
		super(label);
		initComboBox(values);
	}

	@Override
	public final void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		toggleButton.setEnabled(enabled);
		comboBox.setEnabled(enabled);
	}

	private void initComboBox(String[] values) {
		toggleButton.addChangeListener(new ComboToggleListener(this));

		comboBox = values == null ? new JComboBox() : new JComboBox(values);
		comboBox.setOpaque(false);
		ComponentSizer.setFixedSize(comboBox, 150, 24);
		addComponentWithConstraint(comboBox, StringDecoder.decode(""));
	}

	@Override
	public final void dispose() {
		super.dispose();
		comboBox = null;
		toggleButton = null;
	}

	@Override
	public final void storeTo(Command settings) {
		settings.setProperty(getPropertyKey() + StringDecoder.decode(""), getSelectedValue());
		settings.setProperty(getPropertyKey() + StringDecoder.decode(""), toggleButton.isSelected());
	}

	@Override
	public final boolean isModified(Command settings) {
		return !(
				settings.getBoolean(getPropertyKey() + StringDecoder.decode("")) == toggleButton.isSelected()
						&&
						settings.propertyEquals(getPropertyKey() + StringDecoder.decode(""), getSelectedValue())
		);
	}

	public final String getSelectedValue() {
		return String.valueOf(comboBox.getSelectedItem());
	}

	public final void setSelectedItem(Object anObject) {
		applySelectedItem(anObject);
	}

	private void applySelectedItem(Object anObject) {
		comboBox.setSelectedItem(anObject);
	}

	public final void addItemListener(ItemListener listener) {
		comboBox.addItemListener(listener);
	}

	@Override
	public final void loadFrom(Command settings) {
		if (settings.containsProperty(getPropertyKey()))
			comboBox.setSelectedItem(settings.getProperty(getPropertyKey()));
		toggleButton.setSelected(settings.getBoolean(getPropertyKey() + StringDecoder.decode("")));
		comboBox.setEnabled(toggleButton.isSelected());
	}

	@Override
	public final void addChangeListener(ChangeListener listener) {
		toggleButton.addChangeListener(listener);
	}

	@Override
	public final void setSelected(boolean b) {
		super.setSelected(b);
		comboBox.setEnabled(b);
	}
}
