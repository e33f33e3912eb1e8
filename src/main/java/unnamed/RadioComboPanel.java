package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JRadioButton;

final class RadioComboPanel extends JPanel {

	JRadioButton radioButton;

	ComboBoxField comboBox;

	private String prefix, name;
	
	private String[] items;
	
	private LookAndFeelPanel owner;

	public RadioComboPanel(LookAndFeelPanel state, String name, String libName,
						   String[] items) {
		super();
		owner = state;
		this.prefix = libName;
		this.name = name;
		this.items = items;
		buildUi();
	}

	private void buildUi() {
		setLayout(new BorderLayout());
		setOpaque(false);

		radioButton = PanelFactory.createRadioButton();
		radioButton.setText(name);
		radioButton.setPreferredSize(new Dimension(170, 20));
		radioButton.addChangeListener(new ClearOnDeselectListener(this));
		owner.buttonGroup.add(radioButton);

		comboBox = new ComboBoxField();
		// leeren Eintrag hinzufügen
		comboBox.addItem("");
		comboBox.addItems(items);

		comboBox.addItemListener(new SelectOnItemListener(this));
		comboBox.attachLabel(radioButton, StringDecoder.decode(""));

		add(comboBox.getComponent(), StringDecoder.decode(""));
	}

	public final void load(String value) {
		if (value != null) {
			String colon = ":";
			if (value.indexOf(colon) == -1) {
				new IllegalArgumentException (
                StringDecoder.decode("") + value).printStackTrace();
				return;
			}

			String lib = value.substring(0, value.indexOf(colon)),
				   name = value.substring(value.indexOf(colon) + 1);

			if (StringUtil.equalsIgnoreCaseNullSafe (lib, this.prefix)) {
				comboBox.setSelectedItemChecked(name, true);
				radioButton.setSelected(true);
			}
		}
	}

	public final boolean isSelected() {
		return radioButton.isSelected();
	}

	// Gibt Präfix und gewählten Eintrag, getrennt durch ":", zurück.
	public final String getValueString() {
		return prefix + ":" + (String) comboBox.getSelectedItem();
	}
}
