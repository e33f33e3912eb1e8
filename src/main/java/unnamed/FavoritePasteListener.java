package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FavoritePasteListener
    implements ActionListener
{
    private ContextMenu owner;

    FavoritePasteListener(ContextMenu owner)
    {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e)
    {
        this.owner.model.paste();
    }
}
