package unnamed;

final class CopyLinkAction extends PlaceholderAction {
	private ChatPanelOwner owner;

	CopyLinkAction(ChatPanelOwner owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.session.getUi().getClipboard().copy(StringDecoder.decode("") + owner.session.getAddress());
	}
}
