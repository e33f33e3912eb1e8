package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MenuClickListener extends MouseAdapter
{
    private ToolbarPanel panel;

    MenuClickListener( ToolbarPanel panel )
    {
        this.panel = panel;
    }

    @Override
    public final void mouseClicked( MouseEvent e )
    {
        if ( this.panel.downButton.isEnabled() )
        {
            PopupHelper.show(
                    this.panel.settings.getMenus()
                            .createMenu( this.panel.context ), e );
        }
    }
}
