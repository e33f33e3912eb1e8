package unnamed;

import java.awt.Color;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicHTML;

/**
 * A frame showing chat windows as tabs; its settings hold where it was last shown.
 */
public abstract class TabbedFrame extends BaseFrame implements ChatTab, Window {
	private final JTabbedPane tabs = new JTabbedPane();
	private final List clients = new ArrayList();
	private String baseTitle = "";

	public TabbedFrame() {
		super(false);
		this.getContentPane().add(this.tabs);
		// the chat that is shown, on a change of tab or when the frame gets the focus, is read
		this.tabs.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (isActive()) {
					refreshSelected();
				}
			}
		});
		this.addWindowFocusListener(new WindowAdapter() {
			public void windowGainedFocus(WindowEvent e) {
				refreshSelected();
			}
		});
	}

	private void refreshSelected() {
		int index = this.tabs.getSelectedIndex();
		if (index >= 0 && index < this.clients.size()) {
			((Client) this.clients.get(index)).refreshView();
		}
	}


	public final void setBaseTitle(String baseTitle) {
		this.baseTitle = baseTitle;
		this.updateTitle();
	}

	public final void updateTitle() {
		int index = this.tabs.getSelectedIndex();
		if (index < 0) {
			this.setTitle(this.baseTitle);
		} else {
			this.setTitle(Messages.format(StringDecoder.decode(""), this.baseTitle, this.tabs.getTitleAt(index)));
		}
	}

	public final void addTab(Client client, boolean activate) {
		if (!this.clients.contains(client)) {
			this.clients.add(client);
			this.tabs.addTab("", client.getViews().getComponent());
			// a tab added again, as a window is shown, gets its title and icon again
			client.updateTabTitle();
			client.updateStatus();
		}
		if (activate) {
			this.activate(client);
		}
	}

	public final void closeTab(Client client) {
		int index = this.clients.indexOf(client);
		if (index < 0) {
			return;
		}
		this.clients.remove(index);
		this.tabs.removeTabAt(index);
		if (this.clients.isEmpty()) {
			this.hideWindow();
		} else {
			this.updateTitle();
		}
	}

	public final boolean isTabSelected(Client client) {
		int index = this.clients.indexOf(client);
		return index >= 0 && index == this.tabs.getSelectedIndex() && this.isActive();
	}

	public final void setTabTitle(Client client, String title) {
		int index = this.clients.indexOf(client);
		if (index >= 0) {
			// the title is the contact's name, shown as it is written: the pane takes a title that starts with <html> for markup
			this.tabs.setTitleAt(index, BasicHTML.isHTMLString(title) ? " " + title : title);
			this.updateTitle();
		}
	}

	public final void setTabIcon(Client client, Icon icon) {
		int index = this.clients.indexOf(client);
		if (index >= 0) {
			this.tabs.setIconAt(index, icon);
		}
	}

	public final void setTabColor(Client client, Color color) {
		int index = this.clients.indexOf(client);
		if (index >= 0) {
			this.tabs.setForegroundAt(index, color);
		}
	}

	public final void applyTheme(boolean enabled, ThemeSettings settings) {
		this.tabs.setBackground(enabled ? settings.getBackground() : null);
		this.tabs.setForeground(enabled ? settings.getForeground() : null);
		this.repaint();
	}

	public final void activate(Client client) {
		this.addTab(client, false);
		this.tabs.setSelectedIndex(this.clients.indexOf(client));
		this.updateTitle();
		if (this.getWidth() == 0) {
			this.pack();
			this.setLocationRelativeTo(null);
		}
		this.setVisible(true);
		this.toFront();
	}

	public final void saveWindowBounds() {
		if (!this.isVisible()) {
			return;
		}
		ModuleRegistry2 settings = this.getSettings();
		settings.setInt(StringDecoder.decode(""), this.getX());
		settings.setInt(StringDecoder.decode(""), this.getY());
		settings.setInt(StringDecoder.decode(""), this.getWidth());
		settings.setInt(StringDecoder.decode(""), this.getHeight());
	}

	public final void refresh() {
		ModuleRegistry2 settings = this.getSettings();
		int width = settings.getInt(StringDecoder.decode(""), 0);
		int height = settings.getInt(StringDecoder.decode(""), 0);
		if (width > 0 && height > 0) {
			this.setBounds(settings.getInt(StringDecoder.decode(""), 0), settings.getInt(StringDecoder.decode(""), 0), width, height);
		}
		this.updateTitle();
		this.repaint();
	}

	public final void refreshLater() {
		Tasks.scheduleLater(StringDecoder.decode(""), new FrameRefreshTask(this));
	}
}
