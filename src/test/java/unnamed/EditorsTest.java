package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.text.Highlighter;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EditorsTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  // The chat editor (KeyBindings) stops at RichTextPanel's layout constraint, a hidden string; the HighlightingEditor beneath it checks the spelling
  @Test
  public void aMisspeltWordTypedIntoTheEditorIsUnderlined() throws Exception {
    File words = folder.newFile("words.txt");
    Files.write(words.toPath(), "hello\nworld\n".getBytes("UTF-8"));
    ConfigStore.setProperty(StringDecoder.decode(""), words.getPath());
    HighlightingEditor editor;
    try {
      editor = editor();
    } finally {
      ConfigStore.setProperty(StringDecoder.decode(""), null);
    }
    JTextPane pane = editor.getTextPane();
    pane.replaceSelection("hello wrold");
    KeyEvent release = new KeyEvent(pane, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_D, 'd');
    KeyListener[] listeners = pane.getKeyListeners();
    for (int i = 0; i < listeners.length; i++) {
      listeners[i].keyReleased(release);
    }

    List underlined = new ArrayList();
    Highlighter.Highlight[] highlights = pane.getHighlighter().getHighlights();
    for (int i = 0; i < highlights.length; i++) {
      if (highlights[i].getPainter() instanceof UnderlineHighlightPainter) {
        underlined.add(highlights[i].getStartOffset() + "-" + highlights[i].getEndOffset());
      }
    }
    assertEquals("[6-11]", underlined.toString());
  }

  private static HighlightingEditor editor() {
    return new HighlightingEditor(null) {
      public boolean isOptionBarVisible() {
        return false;
      }

      public void setOptionBarVisible(boolean visible) {
      }

      public JPanel getButtonPanel() {
        return null;
      }
    };
  }

  @Test
  public void theStyleBarReadsTheStyleAtTheCaret() throws Exception {
    HighlightingEditor editor = editor();
    JTextPane pane = editor.getTextPane();
    SimpleAttributeSet bold = new SimpleAttributeSet();
    StyleConstants.setBold(bold, true);
    pane.getStyledDocument().insertString(0, "hi there", bold);
    pane.setCaretPosition(2);
    editor.updateStyleFromCaret();
    assertTrue(StyleConstants.isBold(editor.getCurrentAttributes()));
  }

  @Test
  public void aColouredLineRecalledFromTheHistoryKeepsItsText() throws Exception {
    HighlightingEditor editor = editor();
    SimpleAttributeSet red = new SimpleAttributeSet();
    StyleConstants.setForeground(red, java.awt.Color.red);
    editor.getTextPane().getStyledDocument().insertString(0, "hello", red);
    String line = editor.toMarkupString();
    editor.getTextPane().setText("");
    editor.setMarkupText(line);
    assertEquals("hello", editor.getTextPane().getText());
  }

  @Test
  public void theXmlViewsDocumentColoursALine() {
    TextPanelOwner view = new TextPanelOwner();
    view.setText("text\n<item id=\"7\"/>\n");
    StyledDocument document = view.getStyledDocument();

    assertEquals(Color.black, StyleConstants.getForeground(document.getCharacterElement(1).getAttributes()));
    assertEquals(new Color(0, 0, 155), StyleConstants.getForeground(document.getCharacterElement(7).getAttributes()));
    assertEquals(new Color(50, 50, 255), StyleConstants.getForeground(document.getCharacterElement(11).getAttributes()));
    assertEquals(new Color(0, 185, 0), StyleConstants.getForeground(document.getCharacterElement(14).getAttributes()));
  }
}
