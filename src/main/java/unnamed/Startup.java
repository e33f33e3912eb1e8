package unnamed;

public final class Startup {

	public static void init() {
		AppLog.removeListeners();
		AppLog.addListener(new ConsoleLogger3());

		Thread.setDefaultUncaughtExceptionHandler(new AppUncaughtExceptionHandler());
	}

}
