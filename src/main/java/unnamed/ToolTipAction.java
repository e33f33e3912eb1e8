package unnamed;

import javax.swing.ToolTipManager;

final class ToolTipAction extends BaseAction2 {

	@Override
	public final void run() {
		StartupLauncher.setTooltipDelays();
		ToolTipManager.sharedInstance().setEnabled(ConfigStore.getBoolean(StringDecoder.decode("")));
	}
}
