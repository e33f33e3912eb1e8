package unnamed;

final class MessageForwarder extends EntryListPanel {
	private TabbedPanelBase owner;

	MessageForwarder(TabbedPanelBase owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemChosen(String address) {
		owner.getOwner().getController().sendMessage(address);
	}
}
