package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class TextKeyListener extends KeyAdapter
{

    public final void keyReleased(KeyEvent keyevent)
    {
        if(keyevent.getKeyCode() == 27)
            owner.setVisible(false);
    }

    TextKeyListener(SearchBox searchbox)
    {
        super();
        owner = searchbox;
    }

    private SearchBox owner;
}
