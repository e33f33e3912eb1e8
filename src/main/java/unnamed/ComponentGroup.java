package unnamed;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/** A group of settings items shown in one component, storing and loading the values of all its items. */
public abstract class ComponentGroup implements ItemContainer, Node2, ViewComponentSource {
    private List items = new ArrayList();
    private Event icon;

    public abstract JComponent getComponent();

    public final void addItem(Node2 item, String name) {
        this.items.add(item);
        Component component;
        if (item instanceof PreferenceItem) {
            component = ((PreferenceItem) item).getComponent();
        } else if (item instanceof ViewComponentSource) {
            component = ((ViewComponentSource) item).getComponent();
        } else {
            component = (Component) item;
        }
        this.addComponent(component, name);
    }

    public final Node2[] getItems() {
        return (Node2[]) this.items.toArray(new Node2[this.items.size()]);
    }

    public final void onEvent(Event event) {
        this.icon = event;
    }

    public final Event getIcon() {
        return this.icon;
    }

    public final void handleSelect(Command settings) {
        for (int i = 0; i < this.items.size(); i++) {
            ((Node2) this.items.get(i)).handleSelect(settings);
        }
    }

    public final void handleDrop(Event event) {
        this.onEvent(event);
    }

    public final void handleAdd(Command settings, List changed) {
        if (this.icon != null && this.canHandle(settings) && !changed.contains(this.icon)) {
            changed.add(this.icon);
        }
        for (int i = 0; i < this.items.size(); i++) {
            ((Node2) this.items.get(i)).handleAdd(settings, changed);
        }
    }

    public final boolean canHandle(Command settings) {
        for (int i = 0; i < this.items.size(); i++) {
            if (((Node2) this.items.get(i)).canHandle(settings)) {
                return true;
            }
        }
        return false;
    }

    public void dispose() {
        for (int i = 0; i < this.items.size(); i++) {
            ((Node2) this.items.get(i)).dispose();
        }
        this.items.clear();
        this.getComponent().removeAll();
    }
}
