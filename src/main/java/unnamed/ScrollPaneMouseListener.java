package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Scrolls a ScrollPane to the image that was clicked. */
final class ScrollPaneMouseListener extends MouseAdapter
{
    private final ScrollPane pane;

    ScrollPaneMouseListener(ScrollPane pane)
    {
        this.pane = pane;
    }

    @Override
    public final void mouseClicked(MouseEvent e)
    {
        pane.requestFocusInWindow();
        if(pane.items == null)
        {
            return;
        }
        Sprite item = pane.itemAt(e.getX(), e.getY());
        if(item != null && (item.index != pane.currentIndex || pane.animator.isRunning()))
        {
            pane.animator.stop();
            pane.scrollBy(item.index - pane.currentIndex);
        }
    }
}
