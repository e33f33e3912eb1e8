package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExportListener
    implements ActionListener
{
    private ContextMenu owner;

    ExportListener(ContextMenu owner)
    {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e)
    {
        this.owner.model.exportData();
    }
}
