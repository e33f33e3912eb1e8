package unnamed;

final class BrowserVisibilityAction extends BaseAction2 {

	@Override
	public final void run() {
		Environment.browser.setVisible(ConfigStore.getBoolean(StringDecoder.decode("")));
	}
}
