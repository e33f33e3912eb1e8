package unnamed;

final class ExitAction extends BaseAction2 {

	@Override
	public final void run() {
		Environment.instance.repaintAll();
	}
}
