package unnamed;

import java.awt.Cursor;

/**
 * The state a connection tab's screen shows: whether it takes input and whether it is busy.
 */
public final class RootPanel
{
  private final AppContext context;
  private final DisplayList observers = new DisplayList();
  private boolean busy;
  
  public RootPanel(AppContext context)
  {
    this.context = context;
  }
  
  public final void updateState(boolean enabled, boolean busy)
  {
    this.busy = busy;
    ContentPanel screen = context.getScreen();
    if (screen != null)
    {
      screen.setEnabled(enabled);
      screen.setCursor(Cursor.getPredefinedCursor(busy ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
    }
  }
  
  public final boolean isBusy()
  {
    return busy;
  }
  
  public final DisplayList getObservers()
  {
    return observers;
  }
  
  /** Lays out and repaints the tab's screen */
  public final void refresh()
  {
    ContentPanel screen = context.getScreen();
    if (screen != null)
    {
      screen.revalidate();
      screen.repaint();
    }
  }
}
