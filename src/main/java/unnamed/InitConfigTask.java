package unnamed;

final class InitConfigTask implements Runnable {
	private TrayNotifier owner;

	InitConfigTask(TrayNotifier owner) {
		this.owner = owner;
	}

	public final void run() {
		final ToolMenuProvider inst =
			new ToolMenuProvider(
				AppSettings.getBoolean(StringDecoder
					.decode(""))
					? new ContextPopupMenu()
					: new ContextMenu2());
		inst.setTitle(StringDecoder.decode(""));
		this.owner.mainView = (ShowableView) inst.build();
	}
}
