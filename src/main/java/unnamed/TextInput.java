/*
 * A collapsible row that pairs a text field with a label of fixed width, and reads and writes its
 * text in a Command under the row's key. The protect flag is passed inverted to
 * PlaceholderPasswordField; the default width is 170.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class TextInput extends CollapsibleRow {
	protected PlaceholderPasswordField input;
	private JLabel label;

	public TextInput(String keyUpText) {
		this(keyUpText, 170);
	}

	public TextInput(String keyUpText, int length) {
		this(keyUpText, length, false);
	}

	/**
	 * initLayout must run before setLabel, because it creates the label that setLabel writes to.
	 */
	public TextInput(String keyUpText, int length, boolean protect) {
		super(keyUpText);
		initLayout(length, protect);
		setLabel(Messages.getText(keyUpText));
	}

	@Override
	public final void dispose() {
		// References are cleared, so calling other methods after dispose throws
		// NullPointerException.
		super.dispose();
		input = null;
		label = null;
	}

	/**
	 * Inserts the value of this widget into the given object.
	 */
	@Override
	public final void storeTo(Command cmd) {
		cmd.setProperty(getKey(), input.getText());
	}

	/**
	 * Returns false if the value in the command matches the value in this widget.
	 */
	@Override
	public final boolean isModified(Command cmd) {
		// True when the command's value under the key, with "" as default, differs from the
		// field's text.
		if (!cmd.hasValue(getKey(), input.getText(), "")) {
			return true;
		}
		return false;
	}

	public final void loadFrom(Command cmd) {
		// A missing property loads as an empty string.
		input.setText(cmd.getProperty(getKey(), ""));
	}

	public final void addKeyListener(KeyListener l) {
		input.addKeyListener(l);
	}

	public final void addActionListener(ActionListener l) {
		input.addActionListener(l);
	}

	private void initLayout(int length, boolean pass) {
		JPanel base = new JPanel(new BorderLayout());
		base.setOpaque(false);
		input = new PlaceholderPasswordField(!pass);
		base.add(input, StringDecoder.decode(""));
		label = new JLabel();
		label.setOpaque(false);
		// The label is fixed at length pixels wide and 20 high, whatever its text.
		ComponentSizer.setFixedSize(label, length, 20);
		base.add(label, StringDecoder.decode(""));
		addComponent(base);
	}

	public final void requestFocus() {
		input.requestFocus();
	}

	@Override
	public final void setEnabled(boolean enabled) {
		// Only the input field is enabled or disabled; the label and the row itself are left as
		// they are.
		input.setEnabled(enabled);
	}

	public final void setHintText(String text) {
		input.setPlaceholder(text);
	}

	public final void setText(String value) {
		input.setText(value);
	}

	public final String getText() {
		return input.getText();
	}

	private void setLabel(String labelText) {
		label.setText(labelText);
		label.setToolTipText(labelText);
	}

	public final void setTitle(String title) {
		setLabel(title);
	}
}
