package unnamed;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolTip;
import org.eclipse.swt.widgets.TrayItem;

final class TrayIconSetup implements Runnable {
	final TrayNotifier owner;

	TrayIconSetup(TrayNotifier owner) {
		this.owner = owner;
	}

	public final void run() {
		this.owner.tray = this.owner.display.getSystemTray();
		TrayNotifier.shell = new Shell(Display.getCurrent());
		this.owner.toolTip =
			new ToolTip(TrayNotifier.shell,
				SWT.BALLOON | SWT.ICON_INFORMATION);
		this.owner.item =
			new TrayItem(this.owner.tray, SWT.NONE);
		this.owner.item.setToolTip(this.owner.toolTip);
		this.owner.setValue(this.owner.getValue());
		this.owner.item.addListener(SWT.Selection,
			new TrayClickListener());
		this.owner.item.addListener(SWT.MenuDetect, new ContextMenuListener(this));
	}
}
