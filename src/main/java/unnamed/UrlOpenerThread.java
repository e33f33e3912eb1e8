package unnamed;

import java.net.URL;

final class UrlOpenerThread extends Thread {
	private URL url;

	UrlOpenerThread(String name, URL url) {
		super(name);
		this.url = url;
	}

	@Override
	public final void run() {
		BrowserLauncher.runCommand(ConfigStore.keyTwentyThird.getProperty(BrowserLauncher.browserCommand), url.toString());
	}

}
