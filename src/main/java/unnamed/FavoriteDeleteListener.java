package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FavoriteDeleteListener
    implements ActionListener
{
    private ContextMenu owner;

    FavoriteDeleteListener(ContextMenu owner)
    {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e)
    {
        this.owner.model.deleteSelection();
    }
}
