package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JList;

public final class OptionsListPanel extends PanelBase implements Node2 {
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
		this.list.addMouseListener(new ListMouseHandler(this));
		this.add(PanelFactory.createScrollPane(this.list));
		this.setPreferredSize(new Dimension(400, 100));
	}
	
	public final void handleSelect(Command context) {
		this.items = new ArrayList();
		for (ServiceDefinition service : (Collection<ServiceDefinition>) ServiceDefinition.map.values()) {
			OptionCheckBox item = new OptionCheckBox(service);
			item.setSelected(this.app.getSettingsView().getServiceList().hasItem(service));
			this.items.add(item);
		}
		this.setListData(this.items.toArray());
	}
	
	final void setListData(Object[] newData) {
		this.list.setModel(new ServiceListModel(newData));
	}
	
	public final boolean canHandle(Command context) {
		return false;
	}
	
	public final void handleDrop(Event event) {
		// No action needed
	}
	
	public final void handleAdd(Command context, List changes) {
		boolean hasChanges = false;
		List updated = new ArrayList();
		for (int i = 0; i < this.list.getModel().getSize(); i++) {
			OptionCheckBox item;
			ServiceDefinition d = (item = (OptionCheckBox) this.list.getModel().getElementAt(i)).getService();
			if (item.isSelected() != this.app.getSettingsView().getServiceList().hasItem(d)) {
				hasChanges = true;
				if (item.isSelected()) {
					this.app.getSettingsView().getServiceList().addItem(d);
				} else {
					this.app.getSettingsView().getServiceList().removeItem(d);
				}
			}
			if (!StringUtil.equalsNullSafe(d.getName(), item.getText())) {
				hasChanges = true;
				d.setName(item.getText());
			}
			updated.add(d);
		}
		if (hasChanges) {
			changes.add(LazyDocumentNode.findIcon(StringDecoder.decode("")));
		}
	}
}
