package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Timer;

/** Passes the clicks on a tree node's label to the click handler; a long press counts as a popup click. */
final class PressReleaseHandler extends MouseAdapter {
    private static final int LONG_PRESS_DELAY = 800;

    Timer timer;
    ClickHandler4 owner;
    ItemSource item;
    MouseEvent lastEvent;

    PressReleaseHandler(ClickHandler4 owner, ItemSource item) {
        this.owner = owner;
        this.item = item;
        this.timer = new Timer(LONG_PRESS_DELAY, new StopTimerListener(this));
        this.timer.setRepeats(false);
    }

    public final void mousePressed(MouseEvent event) {
        this.lastEvent = event;
        this.timer.restart();
    }

    public final void mouseReleased(MouseEvent event) {
        if (this.timer.isRunning()) {
            this.timer.stop();
            this.owner.dispatchClick(this.item, event, ClickHandler4.getClickType(event));
        }
    }
}
