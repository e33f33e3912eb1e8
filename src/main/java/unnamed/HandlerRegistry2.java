package unnamed;

/**
 * The main window's global actions, by the keys of its tool menu.
 */
final class HandlerRegistry2 extends PluginBase {
	static final HandlerRegistry2 instance = new HandlerRegistry2();

	private HandlerRegistry2() {
		register(StringDecoder.decode(""), new ExitAction());
		register(StringDecoder.decode(""), new ConfirmAction());
		register(StringDecoder.decode(""), new OpenUrlAction2());
		register(StringDecoder.decode(""), new ToolTipAction());
		register(StringDecoder.decode(""), new RefreshAllAction());
		register(StringDecoder.decode(""), new ReloadAction());
		register(StringDecoder.decode(""), new SaveAction());
		register(StringDecoder.decode(""), new AlwaysOnTopAction2());
		register(StringDecoder.decode(""), new ShowDialogTask2());
		register(StringDecoder.decode(""), new FavoritesAction());
		register(StringDecoder.decode(""), new BaseAction2() {
			@Override
			public void run() {
				ConvertPanel.openConverter();
			}
		});
		register(StringDecoder.decode(""), new BrowserVisibilityAction());
	}

	@Override
	public final String getName() {
		return StringDecoder.decode("");
	}
}
