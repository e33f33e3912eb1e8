package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Startup {

	private static final List sources = new ArrayList();

	public static void init() {
		AppLog.removeListeners();
		AppLog.addListener(new ConsoleLogger3());

		Thread.setDefaultUncaughtExceptionHandler(new AppUncaughtExceptionHandler());
	}

	/** Registers a source the playing song can be asked from */
	public static synchronized void register(PlaybackSource source) {
		sources.add(source);
	}

}
