package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Passes the keys pressed in the contact list to its selected node. */
final class NodeKeyListener extends KeyAdapter {
    private NodePanel owner;

    NodeKeyListener(NodePanel owner) {
        this.owner = owner;
    }

    public final void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            owner.handleKeyEvent(event);
        }
    }
}
