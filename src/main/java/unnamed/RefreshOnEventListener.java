package unnamed;

final class RefreshOnEventListener implements Listener {
	private SettingsDialog owner;
	
	RefreshOnEventListener(SettingsDialog parent) {
		this.owner = parent;
	}
	
	public final void onChannelEvent(CacheEntry channel, EventKind e, Object data) {
		if (e == EventKind.STATUS_CHANGED || e == EventKind.ENTRY_UPDATED || e == EventKind.ENTRY_REMOVED) {
			owner.reloadValues();
		}
	}
}
