package unnamed;

import javax.swing.JPanel;

/**
 * A panel for the named panel
 */
final class LabeledPanel extends JPanel {
	/**
	 * The views object
	 */
	private PanelHost host;

	/**
	 * Creates the panel
	 * 
	 * @param views the view object
	 */
	LabeledPanel(final PanelHost views) {
		super();
		this.host = views;
	}

	/**
	 * Returns the name of the panel
	 * 
	 * @return the string
	 */
	@Override
	public final String toString() {
		return StringDecoder.
			decode("") + host.parent + "]";
	}
}
