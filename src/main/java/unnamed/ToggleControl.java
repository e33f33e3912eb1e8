package unnamed;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** A settings row choosing a font family in the text style dialog; the name is stored under its key. */
public final class ToggleControl extends CollapsibleRow {
	String fontName;
	private JButton button;

	public ToggleControl(TokenReader reader) {
		super(reader.getAttribute(StringCodec.decode("")));
		JPanel base = new JPanel(new BorderLayout());
		base.setOpaque(false);
		JLabel label = new JLabel(Messages.getText(getKey()));
		label.setOpaque(false);
		ComponentSizer.setFixedSize(label, 170, 20);
		base.add(label, BorderLayout.WEST);
		button = ButtonFactory2.createButton();
		button.setText(StringDecoder.decode(""));
		button.setFocusable(false);
		button.addActionListener(new ShowDialogListener(this));
		JPanel buttonPanel = new JPanel(new BorderLayout());
		buttonPanel.setOpaque(false);
		buttonPanel.add(button, BorderLayout.WEST);
		base.add(buttonPanel, BorderLayout.CENTER);
		addComponent(base);
	}

	@Override
	public final void setEnabled(boolean enabled) {
		button.setEnabled(enabled);
	}

	@Override
	public final void storeTo(Command settings) {
		settings.setProperty(getKey(), fontName);
	}

	@Override
	public final boolean isModified(Command settings) {
		return !settings.hasValue(getKey(), fontName, null);
	}

	@Override
	public final void loadFrom(Command settings) {
		fontName = settings.getProperty(getKey());
	}

	@Override
	public final void dispose() {
		super.dispose();
		button = null;
	}
}
