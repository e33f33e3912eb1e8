package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Shows the contact list's menu on a popup click in its blank area and takes the focus on any other. */
final class NodeMouseListener extends MouseAdapter {
    private NodePanel owner;

    NodeMouseListener(NodePanel owner) {
        this.owner = owner;
    }

    public final void mousePressed(MouseEvent event) {
        this.handle(event);
    }

    public final void mouseReleased(MouseEvent event) {
        this.handle(event);
    }

    private void handle(MouseEvent event) {
        if (ComponentSizer.isPopupTrigger(event)) {
            PopupHelper.show(owner.getPopupMenu(), event);
        } else {
            owner.requestFocusInWindow();
        }
    }
}
