package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReplyActionListener implements ActionListener
{
    private Attribute item;
    private ToolbarPanel panel;

    ReplyActionListener( ToolbarPanel panel, Attribute item )
    {
        this.panel = panel;
        this.item = item;
    }

    public final void actionPerformed( ActionEvent e )
    {
        this.panel.context.handleItem( this.item );
    }
}
