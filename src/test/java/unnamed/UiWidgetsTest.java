package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyleConstants;

import com.l2fprod.gui.plaf.skin.SkinLookAndFeel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UiWidgetsTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private static Color colourAt(DefaultStyledDocument document, int offset) {
    return StyleConstants.getForeground(document.getCharacterElement(offset).getAttributes());
  }

  private static void assertColour(Color expected, DefaultStyledDocument document, int from, int to) {
    for (int i = from; i < to; i++) {
      assertEquals("offset " + i, expected, colourAt(document, i));
    }
  }

  @Test
  public void xmlViewColoursTagNamesAttributeNamesAndValues() throws Exception {
    Color tag = new Color(0, 0, 155);
    Color name = new Color(50, 50, 255);
    Color value = new Color(0, 185, 0);
    XmlSyntaxHighlighter document = new XmlSyntaxHighlighter();
    document.insertString(0, "<msg to=\"bob\">hi</msg>", null);

    assertColour(Color.black, document, 0, 1);
    assertColour(tag, document, 1, 4);
    assertColour(Color.black, document, 4, 5);
    assertColour(name, document, 5, 7);
    assertColour(Color.black, document, 7, 8);
    assertColour(value, document, 8, 13);
    assertColour(Color.black, document, 13, 18);
    assertColour(tag, document, 18, 21);
    assertColour(Color.black, document, 21, 22);
  }

  @Test
  public void xmlViewRecoloursALineTypedCharacterByCharacter() throws Exception {
    XmlSyntaxHighlighter document = new XmlSyntaxHighlighter();
    document.insertString(0, "plain\n", null);
    String line = "<a b=c>";
    for (int i = 0; i < line.length(); i++) {
      document.insertString(6 + i, line.substring(i, i + 1), null);
    }
    assertColour(Color.black, document, 0, 6);
    assertColour(new Color(0, 0, 155), document, 7, 8);
    assertColour(new Color(50, 50, 255), document, 9, 10);
    assertColour(new Color(0, 185, 0), document, 11, 12);
  }

  @Test
  public void spellCheckerReportsTheRangesOfMisspeltWords() throws Exception {
    File words = folder.newFile("words.txt");
    FileWriter writer = new FileWriter(words);
    writer.write("hello\nworld\nthis\nis\na\ntest\n");
    writer.close();
    DocumentSpellChecker checker = new DocumentSpellChecker(words);
    final List ranges = new ArrayList();
    checker.addErrorListener(new RangeListener() {
      public void onRangeChanged(int start, int end) {
        ranges.add(start + "-" + end);
      }
    });
    DefaultStyledDocument document = new DefaultStyledDocument();
    document.insertString(0, "helo world this iz a tset", null);

    checker.checkDocument(document);

    assertEquals(Arrays.asList("0-4", "16-18", "21-25"), ranges);
  }

  @Test
  public void aThemePackFileSwitchesTheLookAndFeel() throws Exception {
    File pack = folder.newFile("blue.zip");
    ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(pack));
    zip.putNextEntry(new ZipEntry("skinlf-themepack.xml"));
    zip.write("<skinlf><skin url=\"blue.themerc\"/></skinlf>".getBytes("UTF-8"));
    zip.putNextEntry(new ZipEntry("blue.themerc"));
    zip.close();
    LookAndFeel before = UIManager.getLookAndFeel();
    try {
      NativeSkinBridge.applyFile(pack);
      assertTrue(UIManager.getLookAndFeel() instanceof SkinLookAndFeel);
    } finally {
      UIManager.setLookAndFeel(before);
    }
  }
}
