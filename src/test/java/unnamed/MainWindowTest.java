package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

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
    for (int i = 0; i < 100 && shown.isDisplayable(); i++)
      Thread.sleep(50);
    assertFalse(shown.isDisplayable());
    // the popup frees its slot on the event thread just after it is disposed
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
      }
    });
    Slot free = NotificationManager.allocate(NotificationLane.get(2), 10);
    assertEquals(0, free.getStart());
    NotificationManager.release(NotificationLane.get(2), free);
  }

  /** A contact-list view that keeps what it is told, as the list's panel is told it */
  private static final class ListView implements NodeModel {
    final List events = new ArrayList();

    public void registerNode(ItemSource node) {
      node.setModel(this);
    }

    public String labelFor(ItemSource node) {
      return node.getLabel();
    }

    public void childInserted(ItemSource child, int index) {
      events.add("+" + child.getLabel() + index);
    }

    public void childRemoved(ItemSource child) {
      events.add("-" + child.getLabel());
    }

    public void childMoved(ItemSource child, int index) {
    }

    public void refresh() {
    }

    public void setVisible(boolean visible) {
    }

    public void dispose() {
    }

    public ItemSource getHostNode() {
      return null;
    }

    public ItemSource getDockedNode() {
      return null;
    }

    public ItemSource getSelected() {
      return null;
    }

    public int getSelectedIndex() {
      return -1;
    }

    public boolean isHighlighted(ItemSource node) {
      return false;
    }
  }

  @Test
  public void aContactGroupKeepsItsContactsInNameOrderThroughAnAddARemoveAndARestore() {
    Session2 session = new ConnectionTest.Account();
    BaseController controller = new BaseController(session);
    ListView view = new ListView();
    controller.setModel(view);
    ResourceNode group = new ResourceNode(session, "friends");
    controller.getRootNode().addChild(group);
    group.addChildren(new ItemSource[] {new GuardedItem(session, new Contact(session, "carol", null, false)),
        new GuardedItem(session, new Contact(session, "alice", null, false))});
    group.insertChild(new GuardedItem(session, new Contact(session, "bob", null, false)));
    ItemSource bob = group.getChildren()[1];
    group.detachChild(bob);
    group.insertChild(new GuardedItem(session, new Contact(session, "dave", null, false)));
    group.insertChild(bob);

    ItemSource[] contacts = group.getChildren();
    assertEquals(4, contacts.length);
    assertEquals("alice bob carol dave", contacts[0].getLabel() + " " + contacts[1].getLabel() + " "
        + contacts[2].getLabel() + " " + contacts[3].getLabel());
    assertEquals("[+alice0, +carol1, +bob1, -bob, +dave2, +bob1]", view.events.subList(1, 7).toString());
  }

  @Test
  public void aWindowThePageOpensIsCentredAndNotKeptOnTopOfTheOthers() {
    javax.swing.JFrame page = WindowUtils.buildFrame(new javax.swing.JPanel(), "page", 340, 300);
    assertFalse(page.isAlwaysOnTop());
    java.awt.Point centre = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint();
    assertEquals(centre.x - 170, page.getX());
    page.dispose();
  }
}
