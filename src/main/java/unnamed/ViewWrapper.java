package unnamed;

import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.JPanel;

/** The view of one node of the contact list: the node's label in a panel, told of changes to the node. */
public abstract class ViewWrapper implements TreeModel, ViewHost {
    protected NodePanel owner;
    protected ItemSource parent;
    protected ValidatingComponent delegate;
    protected JPanel panel;

    public ViewWrapper(NodePanel owner, ItemSource parent) {
        this.owner = owner;
        this.parent = parent;
        this.delegate = new TooltipComponentHolder(owner, parent);
    }

    public abstract JComponent getComponent();

    public abstract boolean isExpanded();

    public abstract void setExpanded(boolean expanded);

    public abstract void refreshAt(ItemSource child, int index);

    public abstract void refresh(ItemSource child);

    public abstract void refreshAll(ItemSource child, int index);

    public final void childInserted(ItemSource child, int index) {
        this.refreshAt(child, index);
    }

    public final void childRemoved(ItemSource child) {
        this.refresh(child);
    }

    public final void childMoved(ItemSource child, int index) {
        this.refreshAll(child, index);
    }

    public final void refresh() {
        if (this.delegate != null) {
            this.delegate.refreshTooltip();
        }
        if (this.parent != null && this.parent.canExpand() && this.parent.isExpanded() != this.isExpanded()) {
            this.setExpanded(this.parent.isExpanded());
        }
    }

    public final void setVisible(boolean visible) {
        JComponent component = this.getComponent();
        if (component != null) {
            component.setVisible(visible);
        }
    }

    public final void addMouseListener(MouseListener listener) {
        this.delegate.getComponent().addMouseListener(listener);
    }

    public void dispose() {
        if (this.delegate != null) {
            this.delegate.dispose();
            this.delegate = null;
        }
        if (this.panel != null) {
            this.panel.removeAll();
            this.panel = null;
        }
        this.parent = null;
    }
}
