package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ReleaseHandler extends MouseAdapter
{
    private ToolbarPanel panel;

    ReleaseHandler( ToolbarPanel panel )
    {
        this.panel = panel;
    }

    @Override
    public final void mouseReleased( MouseEvent e )
    {
        if ( this.panel.viewButton.isEnabled() )
        {
            this.panel.context.chatWindow
                    .perform( EncodedStrings.decode( "" ) );
        }
    }
}
