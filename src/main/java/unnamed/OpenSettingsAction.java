package unnamed;

final class OpenSettingsAction extends PlaceholderAction {
	private ChatPanelOwner owner;

	OpenSettingsAction(ChatPanelOwner owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.session.getSettings().openPage(StringDecoder.decode(""));
	}
}
