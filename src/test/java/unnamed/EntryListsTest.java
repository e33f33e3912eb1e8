package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EntryListsTest {
  @Rule public TemporaryFolder temp = new TemporaryFolder();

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

    // a contact's own name is shown as written, markup too
    kept.setDisplayName("<html><b>Bobby</b>");
    javax.swing.JList view = panel.tabOne.getListView();
    javax.swing.JComponent row = (javax.swing.JComponent) view.getCellRenderer().getListCellRendererComponent(view, ListEntry.create(kept), 0, false, false);
    assertEquals(null, row.getClientProperty(javax.swing.plaf.basic.BasicHTML.propertyKey));
    // so is it in a chat window's title
    ChatToolbar toolbar = new ChatToolbar();
    toolbar.setTitle(null, kept.getLabel(true));
    assertEquals(null, ((javax.swing.JComponent) toolbar.getComponent(0)).getClientProperty(javax.swing.plaf.basic.BasicHTML.propertyKey));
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

  @Test
  public void aFileDroppedOnTheFilesTabsListIsKeptWhenTheTabCloses() throws Exception {
    // the list file's name is hidden: the test gives the list its file as its folder
    String file = new File(temp.getRoot(), "list").getPath();
    FileListView view = new FileListView(new FileBackedList(file), new FileListModel());
    view.build();
    JFrame frame = new JFrame();
    frame.add(view);
    frame.pack();
    view.addRow("dropped.png");
    frame.dispose();

    FileBackedList read = new FileBackedList(file);
    read.read();
    assertEquals(Arrays.asList(new String[] {"dropped.png"}), read);
  }
}
