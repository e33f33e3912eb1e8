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
		return new TreeBuilder(AppPaths2.getFile(StringDecoder.decode("")), this.rootNode, null);
	}
	
	public final void collectAndShow() {
		ArrayList items = new ArrayList();
		this.collectTreeItems(this.rootNode, items);
		ConfigStore.exportData();
		Event.showList(items, null);
	}
}
