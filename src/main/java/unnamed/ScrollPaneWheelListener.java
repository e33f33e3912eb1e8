package unnamed;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/** Scrolls a ScrollPane one image for each notch of the mouse wheel. */
final class ScrollPaneWheelListener implements MouseWheelListener
{
    private final ScrollPane pane;

    ScrollPaneWheelListener(ScrollPane pane)
    {
        this.pane = pane;
    }

    public final void mouseWheelMoved(MouseWheelEvent e)
    {
        if(e.getWheelRotation() != 0)
        {
            pane.scrollBy(e.getWheelRotation());
        }
    }
}
