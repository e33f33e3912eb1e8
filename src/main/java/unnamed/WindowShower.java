package unnamed;

import java.awt.Frame;

final class WindowShower
		implements Runnable {
	private boolean	skipMaximize;
	private boolean	visible;
	private BaseFrame	window;

	WindowShower(final BaseFrame frame, final boolean skipMaximization,
								final boolean visibleWindow) {
		window = frame;
		skipMaximize = skipMaximization;
		visible = visibleWindow;
	}

	@Override
	public final void run() {
		// the settings flag makes the window start iconified
		if (!skipMaximize && visible &&
				window.getSettings().getBoolean(StringCipher.decode(""))) {
			AppGlobals.mainLog.log(StringCipher.decode(""));
			window.setExtendedState(Frame.ICONIFIED);
		}
		try {
			window.setVisible(visible);
		} catch (final IllegalArgumentException ex) {
			System.err.println(StringCipher.decode("") + ex);
		}
	}
}
