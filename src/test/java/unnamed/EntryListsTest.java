package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class EntryListsTest {
  /** A connection tab with a session of its own */
  private static final class Tab extends Session3 {
    Tab() {
      session = new ConnectionTest.Account();
    }

    public void relayEvent(SettingsFile profile, String message) {
    }

    public void dispose() {
    }
  }

  @Test
  public void tickedEntriesLeaveTheTabsListAndAreHandedOn() {
    TabbedListPanel panel = new TabbedListPanel(null);
    CacheEntry kept = new CacheEntry("kept");
    CacheEntry restored = new CacheEntry("restored");
    ListEntry ticked = ListEntry.create(restored);
    ticked.setSelected(true);
    panel.tabOne.getListView().setItems(Arrays.asList(new Object[] {ListEntry.create(kept), ticked}));

    assertArrayEquals(new CacheEntry[] {restored}, TabbedListPanel.getSelectedItems(panel.tabOne));
    List left = panel.tabOne.getListView().getItems();
    assertEquals(1, left.size());
    assertSame(kept, ((ListEntry) left.get(0)).getEntry());
  }

  @Test
  public void anEntryReadBackIsTheTabsEntryOfItsIdInTheStateRead() {
    Tab tab = new Tab();
    CacheEntry entry = tab.addDevice("alice", DeviceState.fromCode(2, DeviceState.DEFAULT));
    assertSame(entry, tab.getCache().get("alice", ChannelKind.NORMAL));
    assertEquals(2, entry.getState());
    assertEquals(2, entry.getOwner().getId());

    assertSame(entry, tab.addDevice("alice", DeviceState.fromCode(0, DeviceState.DEFAULT)));
    assertEquals(0, entry.getState());
    assertEquals(1, tab.getCache().count());
  }
}
