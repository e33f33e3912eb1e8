package unnamed;

import java.awt.EventQueue;

/**
 * A window with settings of its own, shown on the event thread; its first showing starts iconified when its settings ask for it.
 */
public abstract class BaseFrame extends EscapeClosableFrame {
	private boolean shown;

	public abstract ModuleRegistry2 getSettings();

	/** Shows or hides the window on the event thread */
	public final void showLater(final boolean visible) {
		EventQueue.invokeLater(new WindowShower(this, shown, visible));
		shown |= visible;
	}
}
