package unnamed;

import java.awt.BorderLayout;

import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** A check box with a text field that is editable while the box is checked. */
public final class ToggleTextField extends ToggleOption implements ChangeListener {
	JTextField textField;

	public ToggleTextField(String key, String text) {
		super(key, text);
		init();
	}

	@Override
	public final void dispose() {
		super.dispose();
		textField = null;
	}

	private void init() {
		textField = new JTextField();
		ComponentSizer.setFixedSize(textField, 120, 24);
		addComponentWithConstraint(textField, BorderLayout.EAST);
		addChangeListener(this);
	}

	public final String getText() {
		return textField.getText();
	}

	public final void stateChanged(ChangeEvent e) {
		textField.setEnabled(isSelected());
	}

	@Override
	public final void storeTo(Command config) {
		config.setProperty(getKey() + StringDecoder.decode(""), toggleButton.isSelected());
		config.setProperty(getKey() + StringDecoder.decode(""), textField.getText());
	}

	@Override
	public final boolean isModified(Command config) {
		if (config.getBoolean(getKey() + StringDecoder.decode("")) != toggleButton.isSelected())
			return true;
		return !textField.getText().equals(config.getProperty(getKey() + StringDecoder.decode(""), ""));
	}

	@Override
	public final void loadFrom(Command config) {
		toggleButton.setSelected(config.getBoolean(getKey() + StringDecoder.decode("")));
		textField.setText(config.getProperty(getKey() + StringDecoder.decode(""), ""));
		textField.setEnabled(toggleButton.isSelected());
	}
}
