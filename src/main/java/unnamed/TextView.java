package unnamed;

import javax.swing.JComponent;

/**
 * The main text view of a connection tab.
 */
public interface TextView {
   JComponent getViewComponent();

   boolean isDocked();

   int getLineCount();

   int getVisibleLineCount();

   void enable();

   void disable();
}
