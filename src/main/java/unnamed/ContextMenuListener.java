package unnamed;

import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Opens the tray icon's menu where the user asked for it, building it the first time.
 */
final class ContextMenuListener implements Listener {
	private TrayIconSetup owner;

	ContextMenuListener(TrayIconSetup owner) {
		this.owner = owner;
	}

	public final void handleEvent(Event event) {
		if (this.owner.owner.mainView == null)
			this.owner.owner.resetValue();
		if (this.owner.owner.mainView == null)
			return;
		this.owner.owner.refreshView();
		this.owner.owner.mainView.show(event.x, event.y);
	}
}
