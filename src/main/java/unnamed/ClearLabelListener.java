package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClearLabelListener extends MouseAdapter
{

    public final void mouseClicked(MouseEvent mouseevent)
    {
        owner.setText("");
        owner.focusField();
    }

    ClearLabelListener(SearchBox searchbox)
    {
        super();
        owner = searchbox;
    }

    private SearchBox owner;
}
