package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Opens the chat window of an entry of a connection tab.
 */
final class EntryAction extends AbstractAction
{
  private final AppContext context;
  private final CacheEntry entry;
  
  EntryAction(AppContext context, CacheEntry entry)
  {
    this.context = context;
    this.entry = entry;
  }
  
  public final void actionPerformed(ActionEvent event)
  {
    context.openTab(entry);
  }
}
