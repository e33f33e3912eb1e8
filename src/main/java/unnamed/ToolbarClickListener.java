package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ToolbarClickListener extends MouseAdapter
{
    private ToolbarPanel panel;

    ToolbarClickListener( ToolbarPanel panel )
    {
        this.panel = panel;
    }

    @Override
    public final void mouseClicked( MouseEvent e )
    {
        if ( this.panel.upButton.isEnabled() )
        {
            this.panel.context.chatWindow
                    .perform( EncodedStrings.decode( "" ) );
        }
    }
}
