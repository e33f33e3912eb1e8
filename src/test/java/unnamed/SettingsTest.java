package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SettingsTest {
  @Rule
  public TemporaryFolder temp = new TemporaryFolder();

  private File settingsFile;

  @Before
  public void openFreshSettingsFile() throws IOException {
    settingsFile = new File(temp.newFolder(), "settings/app.properties");
    ConfigStore.open(settingsFile);
  }

  @After
  public void removeAddedSettings() {
    ConfigStore.open(null);
    ConfigStore.setProperty("test.a", null);
    ConfigStore.setProperty("test.b", null);
  }

  private static Properties readFile(File file) throws IOException {
    Properties properties = new Properties();
    InputStream in = new FileInputStream(file);
    try {
      properties.load(in);
    } finally {
      in.close();
    }
    return properties;
  }

  private static void writeFile(File file, Properties properties) throws IOException {
    OutputStream out = new FileOutputStream(file);
    try {
      properties.store(out, null);
    } finally {
      out.close();
    }
  }

  /** A connection tab that notes the profile it is signed in with instead of connecting */
  private static final class Tab extends Session3 {
    SettingsFile signedIn;

    public void start() {
      signedIn = getSettingsFile();
    }

    public void relayEvent(SettingsFile profile, String message) {
    }

    public void dispose() {
    }
  }

  @Test
  public void setPropertySavesToDiskCreatingFolderAndNullRemoves() throws IOException {
    Config.setProperty("test.a", "1");
    assertEquals("1", readFile(settingsFile).getProperty("test.a"));
    Config.setProperty("test.a", null);
    assertNull(Config.getProperty("test.a"));
    assertFalse(readFile(settingsFile).containsKey("test.a"));
  }

  @Test
  public void theGlobalPreferencesPagesReadAndStoreTheProgramsSettings() throws IOException {
    File tree = temp.newFile("tree.xml");
    Command pages = new TreeBuilder(tree, new DefaultMutableTreeNode(), null).getSettings();
    pages.setProperty("test.a", "on");
    assertEquals("on", readFile(settingsFile).getProperty("test.a"));
    ConfigStore.setProperty("test.b", "set");
    assertEquals("set", pages.getProperty("test.b"));
  }

  @Test
  public void loadReadsFileButKeepsValuesSetBeforeLoad() throws IOException {
    ConfigStore.setProperty("test.b", "fromCommandLine");
    Properties onDisk = new Properties();
    onDisk.setProperty("test.a", "fromFile");
    onDisk.setProperty("test.b", "fromFile");
    writeFile(settingsFile, onDisk);

    Config.loadData();
    assertEquals("fromFile", Config.getProperty("test.a"));
    assertEquals("fromCommandLine", Config.getProperty("test.b"));
  }

  @Test
  public void propertyStoreNumberFlagAndComparisonRules() {
    Command command = new Command();
    command.setProperty("bad", "1x");
    command.setProperty("one", "1");
    command.setProperty("two", "2");
    command.setProperty("name", "Alice");
    assertEquals(-1, command.getInt("bad"));
    assertEquals(-1, command.getInt("missing"));
    assertEquals(7, command.getInt("bad", 7));
    assertEquals(7, command.getInt("missing", 7));
    assertTrue(command.isFlagSet("one"));
    assertFalse(command.isFlagSet("two"));
    assertFalse(command.isFlagSet("missing"));
    assertTrue(command.getPropertyEquals("name", "aLICE", null));
    assertTrue(command.getPropertyEquals("missing", "ALT", "alt"));
    assertTrue(command.matchesProperty("missing", null));
    assertFalse(command.matchesProperty("name", null));
  }

  @Test
  public void getDecodedStringRoundTripsAndComposesAccents() {
    Command command = new Command();
    command.setProperty("plain", "h\u00e9llo \u4e16\u754c");
    command.setProperty("decomposed", "e\u0301");
    assertEquals("h\u00e9llo \u4e16\u754c", command.getDecodedString("plain"));
    assertEquals("\u00e9", command.getDecodedString("decomposed"));
    assertNull(command.getDecodedString("missing"));
  }

  @Test
  public void caseInsensitivePropertiesIgnoreKeyCase() {
    CaseInsensitiveProperties properties = new CaseInsensitiveProperties();
    properties.setProperty("MixedKey", "v");
    assertEquals("v", properties.getProperty("MIXEDKEY"));
    assertTrue(properties.containsProperty("mixedkey"));
    assertArrayEquals(new String[] {"mixedkey"}, properties.keyNames());
    properties.setProperty("MIXEDkey", null);
    assertFalse(properties.containsProperty("MixedKey"));
    properties.setProperty("Other", "w");
    properties.removeProperty("OTHER");
    assertEquals(0, properties.keyNames().length);
  }

  @Test
  public void aBackupRestoresChangedAndRemovedSettingsAndKeepsLaterOnes() throws IOException {
    Command settings = new Command();
    settings.setProperty("size", "12");
    settings.setProperty("query", "a=b");
    settings.setProperty("text", " two\nlines");
    File backup = temp.newFile("settings.bak");
    MainWindow.backup(settings, backup);

    settings.setProperty("size", "14");
    settings.removeProperty("query");
    settings.setProperty("added", "yes");
    MainWindow.restore(settings, backup);
    assertEquals("12", settings.getProperty("size"));
    assertEquals("a=b", settings.getProperty("query"));
    assertEquals(" two\nlines", settings.getProperty("text"));
    assertEquals("yes", settings.getProperty("added"));
  }

  @Test
  public void aDisplayPictureTurnedAQuarterGrowsToItsNewShapeAndScalesWithinItsSquare() {
    java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(30, 20, java.awt.image.BufferedImage.TYPE_INT_ARGB);
    for (int x = 0; x < 30; x++)
      for (int y = 0; y < 20; y++)
        picture.setRGB(x, y, x < 15 ? 0xffff0000 : 0xff0000ff);
    ImageHandle turned = new ImageHandle(picture).rotate(90, true);
    assertEquals(20, turned.getWidth());
    assertEquals(30, turned.getHeight());
    assertEquals(0xffff0000, turned.getRGB(10, 3));
    assertEquals(0xff0000ff, turned.getRGB(10, 26));
    ImageHandle small = new ImageHandle(picture).scaleSquare(10);
    assertEquals(10, small.getWidth());
    assertEquals(6, small.getHeight());
  }

  @Test
  public void aTabSettingStoredAsItsPagesDoRunsOnlyTheApplyTaskOfItsNameWhichReadsTheNewValue() {
    final ColorSchemePanel settings = new ColorSchemePanel(null);
    final List applied = new ArrayList();
    NamedRunnable task = new NamedRunnable("test.bar") {
      public void run() {
        applied.add(settings.getProperty("test.bar"));
      }
    };
    settings.addListener(task);
    settings.addListener(new NamedRunnable("test.other") {
      public void run() {
        applied.add("other");
      }
    });
    settings.setProperty("test.bar", true);
    assertEquals(Arrays.asList(new Object[] {"true"}), applied);
    settings.removeListener(task);
    settings.setProperty("test.bar", false);
    assertEquals(1, applied.size());
    assertEquals("false", settings.getProperty("test.bar"));

    // the tab's named settings are its own values, not the program's (their names are hidden)
    settings.setProperty(StringDecoder.decode(""), "#ff0000");
    assertEquals(Color.red, settings.defaultColor.getColor());
  }

  @Test
  public void aProfileSavedInTheEditorIsKeptByTheTabAndSignedInOnlyOnceItHasAKey() {
    Tab tab = new Tab();
    SettingsFile created = SettingsFile.readRequired(" alice ");
    assertEquals("alice", created.getTitle());
    created.setOverrideType(Edition.BROWSER);
    tab.getProfileStore().save(created);
    tab.onProfileSaved();
    assertSame(created, tab.getSettingsFile());
    assertNull(tab.signedIn);
    assertSame(Edition.BROWSER, created.getEffectiveType());
    assertSame(Edition.DEFAULT, created.getType());

    SettingsFile edited = SettingsFile.readRequired("alice");
    edited.setKey("secret");
    tab.getProfileStore().save(edited);
    tab.onProfileSaved();
    assertSame(edited, tab.signedIn);
  }
}
