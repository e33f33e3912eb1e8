package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class UndoListener
    implements ActionListener
{
    private Editor owner;

    UndoListener(Editor owner)
    {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e)
    {
        this.owner.controller.undo();
    }
}
