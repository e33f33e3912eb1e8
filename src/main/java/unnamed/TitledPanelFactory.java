package unnamed;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/** Titled panels whose single part fills them. */
final class TitledPanelFactory {

	private TitledPanelFactory() {
	}

	static JPanel create(String title) {
		return PanelFactory.createTitledPanel(title, new BorderLayout());
	}
}
