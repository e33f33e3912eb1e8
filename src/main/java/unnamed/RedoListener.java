package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RedoListener
    implements ActionListener
{
    private Editor owner;

    RedoListener(Editor owner)
    {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e)
    {
        this.owner.controller.redo();
    }
}
