package unnamed;

final class RefreshAllAction extends BaseAction2 {

	@Override
	public final void run() {
		MainFrame.stopShared();
		AppContext[]  servers;
		int length = (servers = Environment.getTabs()).length;
		for (int i = 0; i < length; i++ ) {
			servers[i].getWorld().hideAll();
		}
	}
}
