package unnamed;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Button bar of a chat window: a view button and an up button running the window's actions, a menu button, a delete button with its popup, an emoticon button and attribute items.
 */
public final class ToolbarPanel extends JPanel
{
    final Client context;

    final AppContext settings;

    final JButton viewButton;

    final JButton upButton;

    final JButton downButton;

    final JButton deleteButton;

    final JButton addButton;

    final ClientViews explorer;

    public ToolbarPanel( Client context )
    {
        super( new FlowLayout( FlowLayout.LEFT, 2, 0 ) );
        this.context = context;
        this.settings = context.getClientContext();
        this.viewButton = new JButton( LocaleCatalog.loadIcon( StringDecoder.decode( "" ) ) );
        this.viewButton.addMouseListener( new ReleaseHandler( this ) );
        add( this.viewButton );
        this.upButton = new JButton( LocaleCatalog.loadIcon( StringDecoder.decode( "" ) ) );
        this.upButton.addMouseListener( new ToolbarClickListener( this ) );
        add( this.upButton );
        this.downButton = new JButton( LocaleCatalog.loadIcon( StringDecoder.decode( "" ) ) );
        this.downButton.addMouseListener( new MenuClickListener( this ) );
        add( this.downButton );
        this.deleteButton = new JButton( LocaleCatalog.loadIcon( StringDecoder.decode( "" ) ) );
        this.deleteButton.addMouseListener( new PanelPopupListener( this ) );
        add( this.deleteButton );
        this.explorer = context.getViews();
        this.addButton = new JButton( LocaleCatalog.loadIcon( StringDecoder.decode( "" ) ) );
        this.addButton.addMouseListener( new PopupOpenListener( this ) );
        add( this.addButton );
    }

    /**
     * Adds a button handing the given attribute to the chat window.
     */
    public final void addItem( Attribute item )
    {
        JButton button = new JButton( item.getLabel() );
        button.addActionListener( new ReplyActionListener( this, item ) );
        add( button );
    }

    @Override
    public final void setEnabled( boolean enabled )
    {
        super.setEnabled( enabled );
        this.viewButton.setEnabled( enabled );
        this.upButton.setEnabled( enabled );
        this.downButton.setEnabled( enabled );
        this.deleteButton.setEnabled( enabled );
        this.addButton.setEnabled( enabled );
    }
}
