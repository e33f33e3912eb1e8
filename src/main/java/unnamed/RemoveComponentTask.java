package unnamed;

/**
 * Removes components from the Swing tree
 */
final class RemoveComponentTask implements Runnable {
	/**
	 * The settings source
	 */
	private ItemSource itemSource;

	/**
	 * The views object
	 */
	private PanelHost host;

	/**
	 * Creates a class
	 * 
	 * @param views the views object
	 * @param itemSource the settings source
	 */
	RemoveComponentTask(
			final PanelHost views, final ItemSource itemSource) {
		this.host = views;
		this.itemSource = itemSource;
	}

	/**
	 * Runs the task
	 */
	public final void run() {
		if (host.contentPanel != null) {
			ViewWrapper w = (ViewWrapper) itemSource.getModel();
			host.contentPanel.remove(w.getComponent());
		}
	}
}
