package unnamed;

final class CopyLinkAction extends PlaceholderAction {
	private ChatPanelOwner owner;

	CopyLinkAction(ChatPanelOwner owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ClipboardUtil.setContent(StringDecoder.decode("") + owner.session.getOwnId());
	}
}
