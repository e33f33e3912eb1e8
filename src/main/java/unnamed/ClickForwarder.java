package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Dit luisteraartje luistert of erop wordt geklikt, en laat dan de hulp van de rij zien.
 */
final class ClickForwarder extends MouseAdapter {
    /** De rij waarvan gekeken wordt of er is geklikt. */
    private CollapsibleRow tree;

    ClickForwarder(CollapsibleRow tree0) {
        tree = tree0;
    }

    /**
     * @param   e  {@inheritDoc}
     */
    @Override
    public final void mouseClicked(final MouseEvent e) {
        tree.showHelp();
    }

}
