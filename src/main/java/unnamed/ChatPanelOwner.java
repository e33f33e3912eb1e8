package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Action set of a connection tab: registers the tab's named actions and runs them on its context.
 */
final class ChatPanelOwner extends PluginBase {
	final AppContext app;
	final AppContext host;
	final AppContext owner;
	final AppContext session;

	ChatPanelOwner(AppContext app) {
		this.app = app;
		this.host = app;
		this.owner = app;
		this.session = app;
		addAction(StringDecoder.decode(""), new AddItemAction(this));
		addAction(StringDecoder.decode(""), new NewWindowAction(this));
		addAction(StringDecoder.decode(""), new OpenLinkTask(this));
		addAction(StringDecoder.decode(""), new ToggleInputAction(this));
		addAction(StringDecoder.decode(""), new LaunchTask(this));
		addAction(StringDecoder.decode(""), new CopyLinkAction(this));
		addAction(StringDecoder.decode(""), new SetNameAction());
		addAction(StringDecoder.decode(""), new ShowDetailsAction(this));
		addAction(StringDecoder.decode(""), new OpenSettingsAction(this));
		addAction(StringDecoder.decode(""), new RefreshAction(this));
		addAction(StringDecoder.decode(""), new BackupAction(this));
		addAction(StringDecoder.decode(""), new RestoreAction(this));
		addAction(StringDecoder.decode(""), new RenameAction(this));
		addAction(StringDecoder.decode(""), new ExportTask2(this));
		addAction(StringDecoder.decode(""), new ImportTask(this));
		addAction(StringDecoder.decode(""), new OpenFileAction(this));
		addAction(StringDecoder.decode(""), new OptionCheckAction(this));
		addAction(StringDecoder.decode(""), new RemovePropertyAction(this));
		addAction(StringDecoder.decode(""), new SetPropertyAction(this));
		addAction(StringDecoder.decode(""), new SettingToggleListener(this));
		addAction(StringDecoder.decode(""), new SettingToggleListener2(this));
		addAction(StringDecoder.decode(""), new PlaceholderAction() {
			public void run() {
				new NameEntryDialog(app).setVisible(true);
			}
		});
		addAction(StringDecoder.decode(""), new PlaceholderAction() {
			public void run() {
				new AddEntryDialog(app).setVisible(true);
			}
		});
		addAction(StringDecoder.decode(""), new PlaceholderAction() {
			public void run() {
				JFrame page = WindowUtils.buildFrame(new PageContext(app), Messages.getText(StringDecoder.decode("")), -1, -1);
				page.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
				page.setVisible(true);
			}
		});
		addAction(StringDecoder.decode(""), new PlaceholderAction() {
			private final Map filesByProfile = new HashMap();

			public void run() {
				// each profile's files tab, once open, is shown again: two would each write the list as they hold it
				String profile = app.getProfileName();
				FilesPanel files = (FilesPanel) filesByProfile.get(profile);
				if (files == null || !Arrays.asList(Environment.tabPane.getTabs()).contains(files)) {
					files = new FilesPanel(app, app.getCurrentEntry());
					filesByProfile.put(profile, files);
					Environment.tabPane.addTab(files);
				}
				Environment.tabPane.selectTab(files);
			}
		});
		addAction(StringDecoder.decode(""), new PlaceholderAction() {
			public void run() {
				MainWindow.getInstance(app).chooseFile();
			}
		});
	}

	@Override
	public final String getName() {
		return app.getProfileName();
	}

	public final void showStatus(String key) {
		app.getScreen().getOptionalPanel().loadAsync(Messages.getText(key));
	}

	public final void refresh() {
		app.refreshView();
	}

	/** Opens disposed entries again, for the tab to show and use them. */
	public final void restore(CacheEntry[] items) {
		for (int i = 0; i < items.length; i++)
			if (items[i].isDisposed())
				items[i].reopen(getName());
		refresh();
	}

	/** Loads the entries' properties from the server again, which also takes their deleted mark off there. */
	public final void process(final CacheEntry[] items) {
		final ClientSession network = app.getNetwork();
		if (network == null || items.length == 0)
			return;
		ThreadUtils.startThread(getName(), new Runnable() {
			public void run() {
				network.handler.loadItemProperties(items);
			}
		});
	}

	/** Deletes the entries on the server. */
	public final void remove(final CacheEntry[] items) {
		final ClientSession network = app.getNetwork();
		if (network == null || items.length == 0)
			return;
		ThreadUtils.startThread(getName(), new Runnable() {
			public void run() {
				network.handler.deleteItems(items);
			}
		});
	}

	/** Marks the entries seen when completed, else recent again, on the server. */
	public final void apply(final CacheEntry[] items, final boolean completed) {
		final ClientSession network = app.getNetwork();
		if (network == null || items.length == 0)
			return;
		ThreadUtils.startThread(getName(), new Runnable() {
			public void run() {
				network.handler.setFlag(items, completed);
			}
		});
	}
}
