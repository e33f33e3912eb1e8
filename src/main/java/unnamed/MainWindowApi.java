package unnamed;

import java.awt.Dimension;

/**
 * The window a side panel sits in: it is widened or narrowed as the panel shows or hides.
 */
public interface MainWindowApi
{
    Dimension getSize();

    void setSize(Dimension size);

    int getExtendedState();

    Client getSelectedClient();
}
