package unnamed;

import java.awt.EventQueue;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * A frame holding chat windows as tabs, with settings of its own, shown on the event thread; its first showing starts iconified when its settings ask for it.
 */
public abstract class BaseFrame extends EscapeClosableFrame {
	private boolean shown;

	private boolean disposed = false;

	private final TabFlag tabState = new TabFlag();

	private final List tabItems = new ArrayList();

	public abstract ModuleRegistry2 getSettings();

	protected BaseFrame(boolean escapeCloses) {
		super(escapeCloses);
	}

	public abstract void saveWindowBounds();

	public abstract void updateTitle();

	public final void onTabAdded(Client client) {
		if (!this.tabItems.contains(client)) {
			this.tabItems.add(client);
		}
		this.updateTitle();
	}

	public final boolean isFlagSet() {
		return this.tabState.isActive();
	}

	public final TabFlag getTabState() {
		return this.tabState;
	}

	public final List getTabManager() {
		return this.tabItems;
	}

	public final void showLater(final boolean visible) {
		EventQueue.invokeLater(new WindowShower(this, shown, visible));
		shown |= visible;
	}

	public final Point getPosition() {
		return this.isVisible() ? this.getLocationOnScreen() : null;
	}

	public final void launchWorker() {
		if (!this.isFocused()) {
			this.toFront();
		}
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
