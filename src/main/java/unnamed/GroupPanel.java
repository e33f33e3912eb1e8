package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/** A titled group of settings items inside a preferences page. */
public class GroupPanel extends JPanel implements ItemContainer, Node2, TitledNode {
	private List items = new ArrayList();
	private Event icon;
	private boolean highlighted;

	public GroupPanel() {
		setOpaque(false);
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	}

	public void setTitle(String title) {
		PanelFactory.setTitledBorder(this, title != null ? Messages.getText(title) : null);
	}

	public String getLabel() {
		return getName();
	}

	public final void addItem(Node2 item, String name) {
		items.add(item);
		Component component;
		if (item instanceof PreferenceItem)
			component = ((PreferenceItem) item).getComponent();
		else if (item instanceof ViewComponentSource)
			component = ((ViewComponentSource) item).getComponent();
		else
			component = (Component) item;
		addComponent(component, name);
	}

	public final void addComponent(Component component, String name) {
		if (name != null)
			component.setName(name);
		if (name != null && getLayout() instanceof BorderLayout)
			add(component, name);
		else
			add(component);
	}

	public final Node2[] getItems() {
		return (Node2[]) items.toArray(new Node2[items.size()]);
	}

	public final void setEditable(boolean editable) {
		highlighted = editable;
	}

	public final boolean isHighlighted() {
		return highlighted;
	}

	public final void onEvent(Event event) {
		icon = event;
	}

	public final Event getIcon() {
		return icon;
	}

	public final void handleSelect(Command settings) {
		for (int i = 0; i < items.size(); i++)
			((Node2) items.get(i)).handleSelect(settings);
	}

	public final void handleDrop(Event event) {
		onEvent(event);
	}

	public final void handleAdd(Command settings, List changed) {
		if (icon != null && canHandle(settings) && !changed.contains(icon))
			changed.add(icon);
		for (int i = 0; i < items.size(); i++)
			((Node2) items.get(i)).handleAdd(settings, changed);
	}

	public final boolean canHandle(Command settings) {
		for (int i = 0; i < items.size(); i++)
			if (((Node2) items.get(i)).canHandle(settings))
				return true;
		return false;
	}

	public void dispose() {
		for (int i = 0; i < items.size(); i++)
			((Node2) items.get(i)).dispose();
		items.clear();
		removeAll();
	}
}
