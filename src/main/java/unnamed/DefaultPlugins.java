package unnamed;

public final class DefaultPlugins extends CommandGroup {
	public DefaultPlugins() {
		addPlugin(new EmptyVersionPlugin());
		addPlugin(new VersionInfoPlugin());
		addPlugin(new TitledFactory());
		addPlugin(new CorePlugin());
	}

	@Override
	public final String getName() {
		return StringDecoder.decode("");
	}

	public static AppContext resolveFromArgs(String[] args) {
		return Environment.findTab(args[2]);
	}
}
