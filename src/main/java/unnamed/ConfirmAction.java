package unnamed;

final class ConfirmAction extends BaseAction2 {

	@Override
	public final void run() {
		ImplementationLoader.exportLocation();
	}
}
