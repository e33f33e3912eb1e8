package unnamed;

import javax.swing.JComponent;

public interface ComponentHolder
{
   JComponent getComponent();

   boolean canHandle(Client client);

   void dispose();
}
