package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** A settings row with a labelled text field and a button that chooses a file into the field. */
public class TextFieldWithButton extends CollapsibleRow implements ActionListener {
	JTextField textField;
	JButton button;
	private final int selectionMode;

	public TextFieldWithButton(String key) {
		this(key, JFileChooser.FILES_ONLY);
	}

	TextFieldWithButton(String key, int selectionMode) {
		super(key);
		this.selectionMode = selectionMode;
		init();
	}

	private void init() {
		JPanel base = new JPanel(new BorderLayout());
		base.setOpaque(false);
		JLabel label = new JLabel(Messages.getText(getKey()));
		label.setOpaque(false);
		ComponentSizer.setFixedSize(label, 170, 20);
		base.add(label, BorderLayout.WEST);
		textField = new JTextField();
		base.add(textField, BorderLayout.CENTER);
		button = ButtonFactory2.createButton();
		button.setText(StringDecoder.decode(""));
		button.setFocusable(false);
		button.addActionListener(this);
		base.add(button, BorderLayout.EAST);
		addComponent(base);
	}

	public final void actionPerformed(ActionEvent event) {
		JFileChooser chooser = new JFileChooser(textField.getText());
		chooser.setFileSelectionMode(selectionMode);
		if (chooser.showOpenDialog(getComponent()) == JFileChooser.APPROVE_OPTION)
			textField.setText(chooser.getSelectedFile().getAbsolutePath());
	}

	public final String getText() {
		return textField.getText();
	}

	public final void setText(String text) {
		textField.setText(text);
	}

	@Override
	public final void setEnabled(boolean enabled) {
		textField.setEnabled(enabled);
		button.setEnabled(enabled);
	}

	@Override
	public final void storeTo(Command settings) {
		settings.setProperty(getKey(), textField.getText());
	}

	@Override
	public final boolean isModified(Command settings) {
		return !settings.hasValue(getKey(), textField.getText(), "");
	}

	public final void loadFrom(Command settings) {
		textField.setText(settings.getProperty(getKey(), ""));
	}

	@Override
	public final void dispose() {
		super.dispose();
		textField = null;
		button = null;
	}
}
