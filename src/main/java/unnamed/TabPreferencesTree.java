package unnamed;

import java.util.ArrayList;

/**
 * The preferences tree of a connection tab: its pages are built for the tab, and ok saves the tab's settings.
 */
public final class TabPreferencesTree extends NavigableTreePanel {
	private final AppContext context;

	public TabPreferencesTree(AppContext context) {
		super();
		this.context = context;
		this.init();
	}

	@Override
	public final TreeBuilder createModel() {
		return new TreeBuilder(AppPaths2.getFile(StringDecoder.decode("")), this.rootNode, this.context);
	}

	public final void collectAndShow() {
		ArrayList items = new ArrayList();
		this.collectTreeItems(this.rootNode, items);
		this.context.getSettingsView().saveToFile();
		Event.showList(items, this.context);
	}
}
