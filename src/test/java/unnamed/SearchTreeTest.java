package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SearchTreeTest {
  @Rule public TemporaryFolder temp = new TemporaryFolder();

  @Test
  public void aFavouriteCopiedOutOfTheTreeGivesItsSelectionAsTextAndIsPastedAndDeletedThroughTheMenu() throws Exception {
    NamedNode work = new NamedNode("work");
    NamedNode home = new NamedNode("home");
    Favorite alice = new Favorite("alice", "file");
    work.add(alice);
    BookmarkTree tree = new BookmarkTree(new ArrayList(Arrays.asList(new NamedNode[] {work, home})));
    tree.setSelectionRow(1);
    JPopupMenu menu = tree.getComponentPopupMenu();
    ((JMenuItem) menu.getComponent(1)).doClick();

    Transferable dragged = BookmarkTree.clipboard.getContents(null);
    assertTrue(dragged.isDataFlavorSupported(DataFlavor.plainTextFlavor));
    TreeSelection selection = (TreeSelection) dragged.getTransferData(DataFlavor.plainTextFlavor);
    assertSame(alice, selection.selectedItem);
    assertSame(work, selection.selectedInfo);

    tree.setSelectionRow(2);
    assertFalse(tree.getComponentPopupMenu().getComponent(1).isEnabled());
    ((JMenuItem) menu.getComponent(2)).doClick();
    assertEquals(Arrays.asList(new Favorite[] {alice}), home);

    tree.setSelectionRow(1);
    ((JMenuItem) tree.getComponentPopupMenu().getComponent(4)).doClick();
    assertTrue(work.isEmpty());
    assertEquals(3, tree.getRowCount());

    // the cut key takes the favourite out of its folder onto the tree's clipboard, and the paste key puts it in another
    tree.setSelectionRow(2);
    tree.getActionMap().get("cut").actionPerformed(new java.awt.event.ActionEvent(tree, 0, "cut"));
    assertTrue(home.isEmpty());
    tree.setSelectionRow(0);
    tree.getActionMap().get("paste").actionPerformed(new java.awt.event.ActionEvent(tree, 0, "paste"));
    assertEquals(Arrays.asList(new Favorite[] {alice}), work);
  }

  @Test
  public void aChatPictureShowsTheFirstPictureOfItsMemberAndOpensThePictureChosenFromItsPopup() throws Exception {
    final File folder = temp.newFolder("bob");
    // a jpeg decodes to three bytes a pixel, a layout the panel's blur must take too
    ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", new File(folder, "face"));
    File other = temp.newFile("other.png");
    ImageIO.write(new BufferedImage(200, 150, BufferedImage.TYPE_INT_ARGB), "png", other);
    Session2 session = new ConnectionTest.Account();
    session.setFileLocator(new FileLocator() {
      public File locate(String name, String id) {
        return new File(temp.getRoot(), id);
      }
    });
    List members = new ChannelMembers(new CacheEntry[] {new CacheEntry(session, "bob")});

    SizedListModel picture = new SizedListModel(members);
    assertEquals(40, picture.target.getWidth());

    FileChooserClickListener chooser = (FileChooserClickListener) picture.getMouseListeners()[0];
    new OpenFileAction4(chooser, FileUtils.listSupported(folder, false)).onFileChosen(other.getPath());
    // shrunk to the panel's size
    assertEquals(96, picture.target.getWidth());
    picture.dispose();
  }

  @Test
  public void aZoomLevelPickedFromTheChatToolbarsPopupSizesTheMessagesWhichShowTheirMarkup() throws Exception {
    // the pane shows its lines on the event thread
    EventQueue.invokeAndWait(new Runnable() {
      public void run() {
        ChatOutput output = new ChatOutput();
        output.sendLine(null, "hello");
        int height = output.getPreferredSize().height;
        new IndexSelectListener(new ZoomPopupListener(output), 4).actionPerformed(null);
        assertTrue(output.getPreferredSize().height > height);
        // a line that comes in keeps the user's selection for copying
        output.selectAll();
        int at = output.getSelectedText().indexOf("hello");
        output.select(at, at + 5);
        output.sendLine(null, "again");
        assertEquals("hello", output.getSelectedText());

        // a message's markup and line breaks are shown as such
        output.setStyle(new CacheEntry("bob"), new Style("\u0002one\u0002\ntwo", null, null, null));
        assertTrue(output.getText().contains("<b>one</b><br>two"));
        // a style that stays on when one opened before it ends keeps applying
        output.setStyle(new CacheEntry("bob"), new Style("\u0002x\u001dy\u0002z", null, null, null));
        assertTrue(output.getText().replaceAll("\\s+", "").contains("<i>z</i>"));
        // so is a colour picked outside the code's palette
        output.setStyle(new CacheEntry("bob"), new Style(MarkupCodec.colorToCode(new java.awt.Color(255, 136, 0)) + "hi", null, null, null));
        assertTrue(output.getText().toLowerCase().contains("#ff8800\">hi"));
        // and a code that comes after a long run of text
        assertTrue(HtmlUtil.toHtml(new String(new char[40000]).replace('\0', 'a') + "\u0002b\u0002", true).endsWith("<b>b</b>"));
      }
    });
  }

  @Test
  public void aChatPaneWithASelectionStillShowsTheNewestLine() throws Exception {
    final ChatOutput output = new ChatOutput();
    final javax.swing.JScrollPane pane = new javax.swing.JScrollPane(output);
    final javax.swing.JFrame frame = new javax.swing.JFrame();
    EventQueue.invokeAndWait(new Runnable() {
      public void run() {
        for (int i = 0; i < 40; i++)
          output.sendLine(null, "line " + i);
        frame.add(pane);
        frame.setSize(300, 200);
        frame.setVisible(true);
      }
    });
    EventQueue.invokeAndWait(new Runnable() {
      public void run() {
        output.select(1, 5);
        output.sendLine(null, "newest");
      }
    });
    EventQueue.invokeAndWait(new Runnable() {
      public void run() {
      }
    });
    javax.swing.JScrollBar bar = pane.getVerticalScrollBar();
    assertEquals(bar.getMaximum(), bar.getValue() + bar.getVisibleAmount());
    frame.dispose();
  }
}
