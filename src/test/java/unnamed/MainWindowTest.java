package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Window;

import org.junit.Test;

public class MainWindowTest {
  @Test
  public void notificationsStackInTheirCornerAndANewOneTakesTheFirstGapWideEnough() {
    NotificationLane lane = NotificationLane.get(3);
    Slot first = NotificationManager.allocate(lane, 50);
    Slot second = NotificationManager.allocate(lane, 50);
    Slot third = NotificationManager.allocate(lane, 50);
    assertEquals(0, first.getStart());
    assertEquals(50, second.getStart());
    assertEquals(100, third.getStart());

    NotificationManager.release(lane, second);
    assertEquals(150, NotificationManager.allocate(lane, 60).getStart());
    assertEquals(50, NotificationManager.allocate(lane, 40).getStart());
  }

  @Test
  public void aPopupMessageIsShownInItsCornerAndClosesAfterItsTimeFreeingItsSlot() throws Exception {
    PopupMessage.show("note", 1000, 2);
    Window shown = null;
    for (int i = 0; i < 50 && shown == null; i++) {
      Thread.sleep(20);
      for (Window window : Window.getWindows())
        if (window instanceof Notification && window.isVisible())
          shown = window;
    }
    assertNotNull(shown);
    Thread.sleep(1500);
    assertFalse(shown.isDisplayable());
    Slot free = NotificationManager.allocate(NotificationLane.get(2), 10);
    assertEquals(0, free.getStart());
    NotificationManager.release(NotificationLane.get(2), free);
  }
}
