package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseSelectHandler extends MouseAdapter  {

    private EntryListPanel selector;

    MouseSelectHandler(EntryListPanel selector ) {
        this.selector = selector;
    }

    @Override
    public final void mousePressed( MouseEvent event ) {
        EntryView view = (EntryView) event .getSource();

        selector.onItemChosen( view .getKey() );
    }
}
