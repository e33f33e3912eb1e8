package unnamed;

/**
 * Action set of a connection tab: registers the tab's named actions and runs them on its context.
 */
final class ChatPanelOwner extends PluginBase {
	final AppContext app;
	final AppContext host;
	final AppContext owner;
	final AppContext session;

	ChatPanelOwner(AppContext app) {
		this.app = app;
		this.host = app;
		this.owner = app;
		this.session = app;
		register(StringDecoder.decode(""), new AddItemAction(this));
		register(StringDecoder.decode(""), new NewWindowAction(this));
		register(StringDecoder.decode(""), new OpenLinkTask(this));
		register(StringDecoder.decode(""), new ToggleInputAction(this));
		register(StringDecoder.decode(""), new LaunchTask(this));
		register(StringDecoder.decode(""), new CopyLinkAction(this));
		register(StringDecoder.decode(""), new SetNameAction());
		register(StringDecoder.decode(""), new ShowDetailsAction(this));
		register(StringDecoder.decode(""), new RefreshAction(this));
	}

	@Override
	public final String getName() {
		return app.getProfileName();
	}

	/** Repaints the tab's screen and its open chat windows. */
	public final void refresh() {
		app.refreshView();
	}
}
