package unnamed;

final class ScanThread extends Thread {
	private LaunchTask owner;

	ScanThread(LaunchTask owner) {
		this.owner = owner;
	}

	public final void run() {
		int i = 0;
		for (CacheEntry entry : this.owner.panelOwner.host.getItemStore()
		.getEntries())
			if (this.owner.panelOwner.host.checkEntry(entry)) {
				i++;
				// pause after every fifth checked entry
				if (i % 5 != 0)
					continue;
				try {
					sleep(this.owner.panelOwner.host
						.getPreferences()
						.getInt(StringDecoder
							.decode(""))
						* 1000);
				} catch (Exception e) {
				}
			}
	}
}
