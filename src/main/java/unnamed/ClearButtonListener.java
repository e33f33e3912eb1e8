package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClearButtonListener extends MouseAdapter
{

    public final void mouseClicked(MouseEvent mouseevent)
    {
        owner.setVisible(false);
    }

    ClearButtonListener(SearchBox searchbox)
    {
        super();
        owner = searchbox;
    }

    private SearchBox owner;
}
