package unnamed;

import java.awt.EventQueue;

/**
 * A window with settings of its own, shown on the event thread; its first showing starts iconified when its settings ask for it.
 */
public abstract class BaseFrame extends EscapeClosableFrame {
	private boolean shown;

	private boolean disposed = false;

	public abstract ModuleRegistry2 getSettings();

	protected BaseFrame(boolean escapeCloses) {
		super(escapeCloses);
	}

	/** Keeps the window's size in its settings */
	public abstract void saveWindowBounds();

	/** Shows or hides the window on the event thread */
	public final void showLater(final boolean visible) {
		EventQueue.invokeLater(new WindowShower(this, shown, visible));
		shown |= visible;
	}

	public final void hideWindow() {
		this.saveWindowBounds();
		this.setVisible(false);
	}

	public final boolean isDisposed() {
		return this.disposed;
	}

	@Override
	protected final void closeWindow() {
		this.hideWindow();
	}

	@Override
	public final void dispose() {
		this.disposed = true;
		super.dispose();
	}
}
