package unnamed;

final class OpenSessionTask extends PlaceholderAction
{
	private SessionLauncher source;

	OpenSessionTask(final SessionLauncher view) {
		super();
		this.source = view;
	}

	@Override
	public final void run() {
		final CacheEntry entry;
		if ((entry = this.source.getSelectedEntry()) != null) {
			final SessionWindow session;
			(session = new SessionWindow(this.source.context, entry)).init();
			session.show();
		}
	}
}
