package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JList;

public final class OptionsListPanel extends PanelBase {
	AppContext app;
	public JList list;
	
	List items;
	
	public OptionsListPanel(AppContext app) {
		this.app = app;
		this.initLayout();
	}
	
	private void initLayout() {
		this.setLayout(new BorderLayout());
		this.list = new JList();
		this.list.setCellRenderer(new ServiceCellRenderer());
		this.list.addMouseListener(new ServiceListMouseListener(this));
		this.add(PanelFactory.createScrollPane(this.list));
		this.setPreferredSize(new Dimension(400, 100));
	}
	
	public final void loadItems(OptionsContext context) {
		this.items = new ArrayList();
		for (ServiceDefinition service : (Collection<ServiceDefinition>) ServiceDefinition.map.values()) {
			ServiceItem item = new ServiceItem(service);
			item.setSelected(this.app.getSettings().getServiceFilter().isEnabled(service));
			this.items.add(item);
		}
		this.setListData(this.items.toArray());
	}
	
	final void setListData(Object[] newData) {
		this.list.setModel(new ServiceListModel(newData));
	}
	
	public final boolean canRemove(OptionsContext context) {
		return false;
	}
	
	public final void onSelectionChange(Event event) {
		// No action needed
	}
	
	public final void applyChanges(OptionsContext context, List changes) {
		boolean hasChanges = false;
		List updated = new ArrayList();
		for (int i = 0; i < this.list.getModel().getSize(); i++) {
			ServiceItem item;
			ServiceDefinition d = (item = (ServiceItem) this.list.getModel().getElementAt(i)).getService();
			if (item.isSelected() != this.app.getSettings().getServiceFilter().isEnabled(d)) {
				hasChanges = true;
				if (item.isSelected()) {
					this.app.getSettings().getServiceFilter().enable(d);
				} else {
					this.app.getSettings().getServiceFilter().disable(d);
				}
			}
			if (StringUtil.differs(d.getName(), item.getText())) {
				hasChanges = true;
				d.setName(item.getText());
			}
			updated.add(d);
		}
		if (hasChanges) {
			changes.add(LazyDocumentNode.create(StringDecoder.decode("")));
		}
	}
}
