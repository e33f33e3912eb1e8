package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** A settings row with a label shown in the colour stored under its key and a button that chooses the colour. */
public final class FileControl extends CollapsibleRow {
	JLabel colorTarget;
	private JButton button;

	public FileControl(String key) {
		super(key);
		init();
	}

	private void init() {
		JPanel base = new JPanel(new BorderLayout());
		base.setOpaque(false);
		colorTarget = new JLabel(Messages.getText(getKey()));
		colorTarget.setOpaque(false);
		ComponentSizer.setFixedSize(colorTarget, 170, 20);
		base.add(colorTarget, BorderLayout.WEST);
		button = ButtonFactory2.createButton();
		button.setText(StringDecoder.decode(""));
		button.setFocusable(false);
		button.addActionListener(new ColorChooserAction(this));
		base.add(button, BorderLayout.EAST);
		addComponent(base);
	}

	@Override
	public final void setEnabled(boolean enabled) {
		colorTarget.setEnabled(enabled);
		button.setEnabled(enabled);
	}

	@Override
	public final void storeTo(Command settings) {
		ColorCodec.setColorProperty(settings, getKey(), colorTarget.getForeground());
	}

	@Override
	public final boolean isModified(Command settings) {
		return !ColorCodec.hasColorProperty(settings, getKey(), colorTarget.getForeground());
	}

	@Override
	public final void loadFrom(Command settings) {
		Color color = ColorCodec.getColorProperty(settings, getKey());
		if (color != null)
			colorTarget.setForeground(color);
	}

	@Override
	public final void dispose() {
		super.dispose();
		colorTarget = null;
		button = null;
	}
}
