package unnamed;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PopupOpenListener extends MouseAdapter
{

    FileSelectionPanel      popup;
    final ToolbarPanel parent;

    PopupOpenListener( ToolbarPanel parent )
    {
        this.parent = parent;
    }

    /** Forgets the popup once it is closed */
    final void resetSearch()
    {
        this.popup = null;
    }

    @Override
    public final void mouseClicked( MouseEvent e )
    {
        if ( this.parent.addButton.isEnabled() )
        {
            if ( ComponentSizer.isPopupTrigger( e ) )
            {
                this.parent.context.showAddMenu();
            }
            else
            {
                if ( this.popup != null )
                {
                    this.popup.close();
                }
                ClassInfo info = NameRegistry.lookup( EncodedStrings.decode( "" ) );
                this.popup = new SearchCloseHandler( this, info );
                this.popup.replaceFiles( info.getFiles() );
                this.popup.setPreferredSize( new Dimension( 250, 150 ) );
                this.popup.loadFiles();
                this.popup.showPopup( e );
            }
        }
    }
}
