package unnamed;

final class ScanThread extends Thread {
	private LaunchTask owner;

	ScanThread(LaunchTask owner) {
		this.owner = owner;
	}

	public final void run() {
		int i = 0;
		for (CacheEntry entry : this.owner.host.controller.getEntryStore()
		.getEntries())
			if (this.owner.host.controller.checkEntry(entry)) {
				i++;
				// pause after every fifth checked entry
				if (i % 5 != 0)
					continue;
				try {
					sleep(this.owner.host.controller
						.getPreferences()
						.getInt(StringDecoder
							.decode(""))
						* 1000);
				} catch (Exception e) {
				}
			}
	}
}
