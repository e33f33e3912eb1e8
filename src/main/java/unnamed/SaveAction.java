package unnamed;

final class SaveAction extends BaseAction2 {

	@Override
	public final void run() {
		Environment.instance.save();
	}
}
