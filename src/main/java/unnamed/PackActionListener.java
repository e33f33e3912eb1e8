package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PackActionListener implements ActionListener {
	private Viewer owner;

	PackActionListener(Viewer owner) {
		this.owner = owner;
	}

	// sizes the frame to the loaded document and shows it, the first time only
	public final void actionPerformed(ActionEvent event) {
		if (owner.frame != null && !owner.frame.isVisible()) {
			owner.frame.pack();
			owner.frame.setVisible(true);
		}
	}
}
