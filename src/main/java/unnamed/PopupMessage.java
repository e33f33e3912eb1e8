package unnamed;

import java.awt.GraphicsEnvironment;

/**
 * A message shown for a while in a corner of the screen.
 */
public final class PopupMessage
{
  private PopupMessage()
  {
  }
  
  /** Shows the text for the given milliseconds in the corner of the given number (0 bottom right, 1 bottom left, 2 top right, 3 top left) */
  public static void show(String text, int millis, int corner)
  {
    if (GraphicsEnvironment.isHeadless()) {
      return;
    }
    Notification notification = NotificationFactory.create();
    notification.setText(text);
    notification.setLane(corner);
    notification.setTime(millis / 1000);
    notification.display();
  }
}
