package unnamed;

final class ReloadAction extends BaseAction2 {

	@Override
	public final void run() {
		Environment.instance.reload();
	}
}
