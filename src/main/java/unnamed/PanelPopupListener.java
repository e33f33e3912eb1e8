package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Zeigt beim Drücken der Maustaste ein Popup-Menü
 */
final class PanelPopupListener extends MouseAdapter
{
    private ToolbarPanel panel;

    PanelPopupListener( ToolbarPanel panel )
    {
        this.panel = panel;
    }

    @Override
    public final void mousePressed( MouseEvent e )
    {
        if ( this.panel.deleteButton.isEnabled() )
        {
            JPopupMenu popup = new JPopupMenu();
            JMenuItem item;
            (item = new JMenuItem(
                    Messages.getText( EncodedStrings.decode( "" ) ) ))
                    .setEnabled( Sources.hasEntries() );
            item.addActionListener( this.panel.context.chatWindow
                    .createAction( EncodedStrings.decode( "" ) ) );
            popup.add( item );
            (item = new JMenuItem(
                    Messages.getText( EncodedStrings.decode( "" ) ) ))
                    .addActionListener( this.panel.context.chatWindow
                            .createAction( EncodedStrings.decode( "" ) ) );
            popup.add( item );
            PopupHelper.show( popup, e );
        }
    }
}
