package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Makes a node of the contact list the selected one, with the list holding the keys, when its label is pressed; the popup trigger on an account's node, not the accounts group's refresh entry, offers the tab's account for it. */
final class NodeSelectListener extends MouseAdapter {
    private Application owner;
    private ItemSource node;

    NodeSelectListener(Application owner, ItemSource node) {
        this.owner = owner;
        this.node = node;
    }

    public final void mousePressed(MouseEvent event) {
        this.owner.select(this.node);
        this.owner.panel.requestFocusInWindow();
        if (ComponentSizer.isPopupTrigger(event) && this.node instanceof SourceListItem && !(this.node instanceof ZeroPriorityNode))
            this.owner.assignAccount(((SourceListItem) this.node).getSource());
    }
}
