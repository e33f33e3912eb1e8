package unnamed;

import static org.junit.Assert.assertEquals;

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
}
