package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.Timer;

final class SearchPanel extends KeyAdapter
{

    public final void keyReleased(KeyEvent keyevent)
    {
        owner.searchField.getText();
        if(owner.timer == null)
            owner.timer = new Timer(500, new AutoSearchAction(this));
        owner.timer.stop();
        owner.timer.start();
    }

    SearchPanel(SearchBox searchbox)
    {
        super();
        owner = searchbox;
    }

    final SearchBox owner;
}
