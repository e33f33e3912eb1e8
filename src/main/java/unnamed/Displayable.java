package unnamed;

import javax.swing.JComponent;

/**
 * A part a chat window shows for as long as the window is open.
 */
public interface Displayable
{
    JComponent getComponent();

    boolean isOwnedBy(Client owner);

    void dispose();
}
