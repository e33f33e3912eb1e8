package unnamed;

/**
 * Shows or hides a form row's help text.
 */
final class TreeExpandTask implements Runnable {
	private final CollapsibleRow row;

	TreeExpandTask(CollapsibleRow row) {
		this.row = row;
	}

	public final void run() {
		if (row.collapsible == null) {
			return;
		}
		row.expanded = !row.expanded;
		row.collapsible.setExpanded(row.expanded);
	}
}
