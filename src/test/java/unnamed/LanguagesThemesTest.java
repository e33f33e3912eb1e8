package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LanguagesThemesTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void aLanguagePickedFromTheLanguageMenuIsShownAndKeptForTheNextStart() throws Exception {
    String home = System.getProperty("user.home");
    Locale shown = LanguageManager.getCurrentLocale();
    String kept = ConfigStore.getProperty(StringDecoder.decode(""));
    Locale swiss = LanguageManager.getLocale("de_CH");
    JFrame frame = new JFrame();
    System.setProperty("user.home", folder.getRoot().getPath());
    try {
      assertTrue(LanguageManager.getLocaleFile(swiss).createNewFile());
      // a country with no file of its own, such as the system's, takes its language's
      FileUtils2.writeText(LanguageManager.getLocaleFile(new Locale("de")), "<texts/>");
      assertNotNull(LanguageManager.getData(new Locale("de", "AT")).openSource());
      assertTrue(LanguageManager.getLocaleFile(new Locale("de")).delete());
      ContextPopupMenu menu = new ContextPopupMenu() {
      };
      frame.getContentPane().add(menu);
      // a language with no texts: an entry is labelled with its key
      Messages.setTranslator(new LocalizedTextLookup() {
        public boolean hasKey(String key) {
          return false;
        }

        public String getText(String key) {
          return null;
        }
      });
      Labeled[] items = new LocaleMenuItemsProvider().createMenuItems(menu);
      assertEquals(Arrays.asList(items), Arrays.asList(menu.getComponents()));
      assertEquals(swiss.getDisplayName(shown), ((JMenuItem) items[1]).getText());
      ((JMenuItem) items[1]).doClick();
      // the open windows' entries are labelled anew, a language's name having no text of its own
      assertEquals(swiss.getDisplayName(shown), ((JMenuItem) items[1]).getText());
      assertEquals(swiss, LanguageManager.getCurrentLocale());
      assertEquals(swiss, Locale.getDefault());
      assertEquals("de CH", Config.primaryKey.readString());
    } finally {
      frame.dispose();
      Messages.setTranslator(null);
      System.setProperty("user.home", home);
      LanguageManager.setLocale(shown);
      ConfigStore.setProperty(StringDecoder.decode(""), kept);
    }
  }

  @Test
  public void aTextOfTheCurrentLanguageWhichTheTranslationEditorEditsIsShownBeforeTheProgramsOwn() {
    // the editor stops where SelectedEntryPanel lays itself out with a hidden constraint; its texts are kept here
    Locale shown = LanguageManager.getCurrentLocale();
    LanguageManager.setLocale(LanguageManager.getLocale("de_CH"));
    LocaleBundle translations = LanguageManager.getCurrentData();
    Messages.setTranslator(new TextResolver());
    try {
      LanguageManager.getDefaultData().entries.put("test.greeting", "Hello");
      translations.entries.put("test.greeting", "Hi there");
      assertEquals("Hi there", Messages.getText("test.greeting"));
      assertNull(Messages.getText("test.farewell"));
    } finally {
      Messages.setTranslator(null);
      translations.entries.remove("test.greeting");
      LanguageManager.getDefaultData().entries.remove("test.greeting");
      LanguageManager.setLocale(shown);
    }
  }

  /** A cabinet of one folder of stored data holding the files, one after the other */
  private static byte[] cabinet(String[] names, String[] texts) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
    header.put("MSCF".getBytes("US-ASCII")).putInt(0).putInt(0).putInt(0).putInt(0).putInt(0).put((byte) 3).put((byte) 1);
    header.putShort((short) 1).putShort((short) names.length).putShort((short) 0).putShort((short) 0).putShort((short) 0);
    header.putInt(0).putShort((short) 1).putShort((short) 0);
    out.write(header.array());
    StringBuffer data = new StringBuffer();
    for (int i = 0; i < names.length; i++) {
      out.write(ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).putInt(texts[i].length()).putInt(data.length()).array());
      out.write((names[i] + "\0").getBytes("US-ASCII"));
      data.append(texts[i]);
    }
    out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(0).putShort((short) data.length()).putShort((short) data.length()).array());
    out.write(data.toString().getBytes("US-ASCII"));
    return out.toByteArray();
  }

  @Test
  public void aLinkOpensInTheBrowserThePathsPageNamesThoughItsQuotedPathHasASpace() throws Exception {
    File browser = new File(folder.newFolder("my browser"), "open.sh");
    File opened = new File(browser.getParentFile(), "opened");
    Files.write(browser.toPath(), ("#!/bin/sh\necho \"$1\" > \"" + opened + "\"\n").getBytes("UTF-8"));
    assertTrue(browser.setExecutable(true));
    String kept = ConfigStore.getProperty(StringDecoder.decode(""));
    ConfigStore.keyTwentyThird.store("\"" + browser + "\"");
    try {
      BrowserLauncher.openURL("http://example.org/page");
      for (int i = 0; i < 100 && opened.length() == 0; i++) {
        Thread.sleep(50);
      }
      assertEquals("http://example.org/page\n", new String(Files.readAllBytes(opened.toPath()), "UTF-8"));
    } finally {
      ConfigStore.setProperty(StringDecoder.decode(""), kept);
    }
  }

  @Test
  public void aCabinetIsExtractedIntoTheFolderAndAnEntryNamedOutsideItIsRefused() throws Exception {
    File target = folder.newFolder("target");
    byte[] cab = cabinet(new String[] {"readme.txt", "theme.ini"}, new String[] {"hello", "[theme]"});
    assertTrue(ArchiveExtractor.extractArchive(new ByteArrayInputStream(cab), target));
    assertEquals("hello", new String(Files.readAllBytes(new File(target, "readme.txt").toPath()), "US-ASCII"));
    assertEquals("[theme]", new String(Files.readAllBytes(new File(target, "theme.ini").toPath()), "US-ASCII"));

    byte[] escaping = cabinet(new String[] {"../outside.txt"}, new String[] {"x"});
    assertTrue(!ArchiveExtractor.extractArchive(new ByteArrayInputStream(escaping), target));
    assertTrue(!new File(folder.getRoot(), "outside.txt").exists());
  }
}
