package unnamed;

/**
 * The main window's global actions, by the keys of its tool menu.
 */
final class HandlerRegistry2 extends PluginBase {
	static final HandlerRegistry2 instance = new HandlerRegistry2();

	private HandlerRegistry2() {
		addAction(StringDecoder.decode(""), new ExitAction());
		addAction(StringDecoder.decode(""), new ConfirmAction());
		addAction(StringDecoder.decode(""), new OpenUrlAction2());
		addAction(StringDecoder.decode(""), new ToolTipAction());
		addAction(StringDecoder.decode(""), new RefreshAllAction());
		addAction(StringDecoder.decode(""), new ReloadAction());
		addAction(StringDecoder.decode(""), new SaveAction());
		addAction(StringDecoder.decode(""), new AlwaysOnTopAction2());
		addAction(StringDecoder.decode(""), new ShowDialogTask2());
		addAction(StringDecoder.decode(""), new FavoritesAction());
		addAction(StringDecoder.decode(""), new BaseAction2() {
			@Override
			public void run() {
				ConvertPanel.openConverter();
			}
		});
		addAction(StringDecoder.decode(""), new BrowserVisibilityAction());
	}

	@Override
	public final String getName() {
		return StringDecoder.decode("");
	}
}
