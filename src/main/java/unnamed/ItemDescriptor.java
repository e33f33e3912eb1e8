package unnamed;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Tab entry showing the scroll pane of the owner panel.
 */
final class ItemDescriptor extends BaseTab
{
     /**
      * Owner panel.
      */
     private ChatPanel owner;

     /**
      * Constructor.
      * 
      * @param owner
      *            owner panel.
      */
     ItemDescriptor(ChatPanel owner)
     {
          super();
          this.owner = owner;
     }

     /**
      * {@inheritDoc}
      */
     @Override
     public final Icon getIcon()
     {
          return LocaleCatalog
                  .loadIcon(StringDecoder.decode(""));
     }

     /**
      * {@inheritDoc}
      */
     @Override
     public final String getLabel()
     {
          return Messages
                  .getText(StringDecoder.decode(""));
     }

     /**
      * {@inheritDoc}
      */
     public final JComponent getComponent()
     {
          return owner.scrollPane;
     }
}
