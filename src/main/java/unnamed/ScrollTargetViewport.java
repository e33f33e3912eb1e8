package unnamed;

import java.awt.Rectangle;

import javax.swing.JViewport;

final class ScrollTargetViewport extends JViewport {

    public ScrollTargetViewport(ExpandablePanel scrollTarget) {
        super();
        SCROLL_TARGET = scrollTarget;
        setView(SCROLL_TARGET.component);
        setOpaque(false);
    }

    public final void setExpandedState(boolean trackXY) {
        TRACK_XY = trackXY;
    }

    public final boolean isContentShown() {
        return TRACK_XY;
    }

    @Override
    public final void scrollRectToVisible(Rectangle aRect) {
        SCROLL_TARGET.scrollRectToVisible(aRect);
    }

    private boolean        TRACK_XY;
    private ExpandablePanel SCROLL_TARGET;
}
