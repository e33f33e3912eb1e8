package unnamed;

import javax.swing.JComponent;

/**
 * Adds components to the Swing tree
 */
final class AddComponentTask implements Runnable {
	/**
	 * The settings source
	 */
	private ItemSource itemSource;

	/**
	 * The views object
	 */
	private PanelHost host;

	/**
	 * The index
	 */
	private int index;

	/**
	 * Creates a class
	 * 
	 * @param views the views object
	 * @param itemSource the settings source
	 * @param idx the index
	 */
	AddComponentTask(
			final PanelHost views, final ItemSource itemSource,
			final int idx) {
		this.host = views;
		this.itemSource = itemSource;
		this.index = idx;
	}

	/**
	 * Runs the task
	 */
	public final void run() {
		if (host.contentPanel != null) {
			ViewWrapper w = (ViewWrapper) itemSource.getModel();
			JComponent c = w.getComponent();
			try {
				host.contentPanel.add(c, index);
			}
			catch (IllegalArgumentException e) {
				Log2.logError(StringDecoder.
						decode("sby7WCPL2TNS8Ae7QAorR9m3FMSStW3vHzSo3FrpfW6B"+
								"MiyegjEJjA==")
						+ index + StringDecoder.
						decode("f7REoPF4kKwAACiNxUspgg==")
						+ host.contentPanel.getComponentCount(), e);
			}
		}
	}
}
