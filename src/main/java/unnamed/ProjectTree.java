package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ProjectTree extends NavigableTreePanel {
	public static final Map registry = new RegistryMap();
	
	public ProjectTree() {
		super();
		this.init();
	}
	
	@Override
	public final TreeBuilder createModel() {
		return new TreeBuilder(AppSettings.lookup(StringDecoder.decode("")), this.rootNode, null);
	}
	
	public final void collectAndShow() {
		ArrayList items = new ArrayList();
		this.collectItems(this.rootNode, items);
		ConfigStore.exportData();
		Event.showList(items, null);
	}
}
