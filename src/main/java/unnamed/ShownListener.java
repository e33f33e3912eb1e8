package unnamed;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class ShownListener extends ComponentAdapter
{
    private TabFrame owner;

    ShownListener(TabFrame owner)
    {
        this.owner = owner;
    }

    public final void componentShown(ComponentEvent e)
    {
        owner.tab.refreshView();
    }
}
