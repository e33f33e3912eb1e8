package unnamed;

import org.eclipse.swt.graphics.Point;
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
		// a tray item's event holds no place: the menu opens at the pointer
		Point at = this.owner.owner.display.getCursorLocation();
		this.owner.owner.mainView.show(at.x, at.y);
	}
}
