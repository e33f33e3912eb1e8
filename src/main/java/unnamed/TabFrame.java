package unnamed;


import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * A frame of its own for one chat window; its settings hold where it was last shown.
 */
public abstract class TabFrame extends BaseFrame implements ChatTab, Window {
	Client tab;

	public TabFrame() {
		super(false);
		this.addWindowFocusListener(new FocusRefreshListener(this));
		this.addComponentListener(new ShownListener(this));
	}


	public final Client getTab() {
		return this.tab;
	}

	public final void addTab(Client client, boolean activate) {
		if (this.tab != client) {
			this.tab = client;
			this.getContentPane().removeAll();
			this.getContentPane().add(client.getViews().getComponent());
			this.restoreBounds();
			// a window let go and shown again gets its title and icon again, as in the tabbed frame
			client.updateTabTitle();
			client.updateStatus();
		}
		if (activate) {
			this.activate(client);
		}
	}

	/** Lets the chat window go and hides the frame; the frame stays, to be shown again */
	public final void closeTab(Client client) {
		if (this.tab == client) {
			this.hideWindow();
			this.getContentPane().removeAll();
			this.tab = null;
		}
	}

	public final boolean isTabSelected(Client client) {
		return this.tab == client && this.isActive();
	}

	public final void setTabTitle(Client client, String title) {
		if (this.tab == client) {
			this.setTitle(title);
		}
	}

	public final void setTabIcon(Client client, Icon icon) {
		if (this.tab == client && icon instanceof ImageIcon) {
			this.setIconImage(((ImageIcon) icon).getImage());
		}
	}

	public final void applyTheme(boolean enabled, ThemeSettings settings) {
		this.getContentPane().setBackground(enabled ? settings.getBackground() : null);
		this.getContentPane().setForeground(enabled ? settings.getForeground() : null);
		this.repaint();
	}

	public final void updateTitle() {
		if (this.tab != null) {
			this.tab.updateTabTitle();
		}
	}

	public final void activate(Client client) {
		this.addTab(client, false);
		this.setVisible(true);
		this.toFront();
	}

	private void restoreBounds() {
		ModuleRegistry2 settings = this.getSettings();
		int width = settings.getInt(StringDecoder.decode(""), 0);
		int height = settings.getInt(StringDecoder.decode(""), 0);
		if (width > 0 && height > 0) {
			this.setSize(width, height);
		} else {
			this.pack();
		}
		this.setLocationRelativeTo(null);
	}

	public final void saveWindowBounds() {
		if (this.isVisible()) {
			this.getSettings().setInt(StringDecoder.decode(""), this.getWidth());
			this.getSettings().setInt(StringDecoder.decode(""), this.getHeight());
		}
	}
}
