package unnamed;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/** Lays the images of a ScrollPane out again when its size changes. */
final class ScrollPaneResizeListener extends ComponentAdapter
{
    private final ScrollPane pane;

    ScrollPaneResizeListener(ScrollPane pane)
    {
        this.pane = pane;
    }

    @Override
    public final void componentResized(ComponentEvent e)
    {
        pane.layoutDirty = true;
        pane.repaint();
    }
}
