package unnamed;

import javax.swing.AbstractAction;

/**
 * Shows a notice of a connection tab on the desktop; a click on it runs the given action.
 */
final class DesktopNoticeTask implements Runnable
{
  private final AppContext context;
  private final String label;
  private final AbstractAction action;
  
  DesktopNoticeTask(AppContext context, String label, AbstractAction action)
  {
    this.context = context;
    this.label = label;
    this.action = action;
  }
  
  public final void run()
  {
    if (!context.isConnected()) {
      return;
    }
    NotificationManager.show(label, context, action);
  }
}
