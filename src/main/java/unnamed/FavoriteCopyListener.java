package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FavoriteCopyListener
    implements ActionListener
{
    private ContextMenu owner;

    FavoriteCopyListener(ContextMenu owner)
    {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e)
    {
        this.owner.model.copySelection();
    }
}
