package unnamed;

import java.awt.Component;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/** A panel of options that depend on a switch: enabling it enables all of them. */
public class SubOptionControl extends JPanel {

	public SubOptionControl() {
		setOpaque(false);
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		Component[] components = getComponents();
		for (int i = 0; i < components.length; i++)
			components[i].setEnabled(enabled);
	}
}
