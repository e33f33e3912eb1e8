package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ThemeMenuItemsProvider implements MenuItemProvider {
	final PopupMenuManager host;

	ThemeMenuItemsProvider(PopupMenuManager host) {
		this.host = host;
	}

	@Override
	public final Labeled[] createMenuItems(MenuBuilder2 builder) {
		List list = new ArrayList();
		Iterator iter = ServiceDefinition.map.values().iterator();

		while (iter.hasNext()) {
			ServiceDefinition theme = (ServiceDefinition) iter.next();
			LocalizedCheckBoxItem item = (LocalizedCheckBoxItem) builder
					.getRootNode().addCheckBoxItem(theme.getName());
			item.setSelected(host.host.getSettingsView().getServiceSettings().isEnabled(theme));
			item.addActionListener(new ActionDispatchListener(this, theme));
			list.add(item);
		}

		return (Labeled[]) ((Labeled[]) list.toArray(new Labeled[0]));
	}
}
