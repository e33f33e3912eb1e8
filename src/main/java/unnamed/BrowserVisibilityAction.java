package unnamed;

final class BrowserVisibilityAction extends BaseAction2 {

	@Override
	public final void run() {
		Environment.systemMonitorPanel.setVisible(ConfigStore.getBoolean(StringDecoder.decode("")));
	}
}
