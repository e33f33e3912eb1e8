package unnamed;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

public final class SpinnerControl extends ToggleOption {

	JButton okButton;
	JButton cancelButton;

	public SpinnerControl(String key, String text) {
		super(key, text);
		init();
	}

	@Override
	public final void dispose() {
		super.dispose();
		okButton = null;
		cancelButton = null;
	}

	private void init() {
		JPanel panel;
		(panel = new JPanel(new GridLayout(1, 2))).setOpaque(false);
		ComponentSizer.setFixedSize(panel, 120, 24);

		okButton = ButtonFactory2.create();
		okButton.setText(Messages.getText(StringDecoder.decode("")));
		okButton.addActionListener(new ColorChooserAction2(this));
		panel.add(okButton);

		cancelButton = ButtonFactory2.create();
		cancelButton.setText(Messages.getText(StringDecoder.decode("")));
		cancelButton.addActionListener(new ColorPickAction(this));
		panel.add(cancelButton);

		addComponentWithConstraint(panel, StringDecoder.decode(""));
		addChangeListener(new EnableToggleListener(this));
	}

	@Override
	public final void storeTo(Command config) {
		config.setProperty(getKey() + StringDecoder.decode(""), toggleButton.isSelected());
		ColorCodec.setColorProperty(config, getKey() + StringDecoder.decode(""), okButton.getForeground());
		ColorCodec.setColorProperty(config, getKey() + StringDecoder.decode(""), cancelButton.getForeground());
	}

	@Override
	public final boolean isModified(Command config) {
		if (config.getBoolean(getKey() + StringDecoder.decode("")) != toggleButton.isSelected())
			return true;
		if (!ConfigStore.matchesColor(getKey() + StringDecoder.decode(""), okButton.getForeground()))
			return true;
		if (!ConfigStore.matchesColor(getKey() + StringDecoder.decode(""), cancelButton.getForeground()))
			return true;
		return false;
	}

	@Override
	public final void loadFrom(Command config) {
		toggleButton.setSelected(config.getBoolean(getKey() + StringDecoder.decode("")));
		okButton.setForeground(ColorCodec.getColorProperty(config, getKey() + StringDecoder.decode("")));
		okButton.setEnabled(toggleButton.isSelected());
		cancelButton.setForeground(ColorCodec.getColorProperty(config, getKey() + StringDecoder.decode("")));
		cancelButton.setEnabled(toggleButton.isSelected());
	}
}
