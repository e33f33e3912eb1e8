package unnamed;

final class AlwaysOnTopAction2 extends BaseAction2 {

	@Override
	public final void run() {
		WindowUtil.setAlwaysOnTop(Environment.instance, ConfigStore.keySeventh.getBoolean());
	}
}
