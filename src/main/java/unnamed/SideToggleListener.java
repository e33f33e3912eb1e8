package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SideToggleListener extends MouseAdapter
{
    private SidePanel side;

    SideToggleListener(SidePanel side)
    {
        this.side = side;
    }

    @Override
    public final void mouseClicked(MouseEvent event)
    {
        side.setSideVisible(!side.isSideVisible());
    }
}
