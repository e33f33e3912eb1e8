package unnamed;

final class RefreshOnEventListener implements Listener {
	private SettingsDialog owner;
	
	RefreshOnEventListener(SettingsDialog parent) {
		this.owner = parent;
	}
	
	public final void onEvent(CacheEntry channel, EventType2 e, Object data) {
		if (e == EventType2.STATUS_CHANGED || e == EventType2.ENTRY_UPDATED || e == EventType2.ENTRY_REMOVED) {
			owner.reloadValues();
		}
	}
}
