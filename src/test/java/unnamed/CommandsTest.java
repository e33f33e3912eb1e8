package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import garnono.math.b;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommandsTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /** A set of properties that typed commands edit, as a command group holds it */
  private static final class Properties extends ActionBase {
    final Command values = new Command();
    boolean available = true;

    public String getName() {
      return "props";
    }

    public Command execute(String[] path) {
      return values;
    }

    public boolean isAvailable() {
      return available;
    }
  }

  @Test
  public void typedCommandsSetReadAndListAPropertyAndAReadOnlySetIsRefused() {
    Properties properties = new Properties();
    new SetPropertyCommand(properties).getUsage(new String[] {"props", "set", "size", "12"}, 2);
    assertEquals("12", new GetPropertyCommand(properties).getUsage(new String[] {"props", "get", "size"}, 2));
    assertEquals("size=12\n", new ListPropertiesCommand(properties).getUsage(new String[] {"props", "list", ""}, 2));

    new SetPropertyCommand(properties).getUsage(new String[] {"props", "set", "size"}, 2);
    properties.available = false;
    new SetPropertyCommand(properties).getUsage(new String[] {"props", "set", "size", "14"}, 2);
    assertEquals("12", properties.values.getProperty("size"));
  }

  @Test
  public void anUnknownCommandIsRefusedWithItsName() {
    CommandExecutor.register(new Properties());
    assertTrue(CommandExecutor.handles("props/size"));
    assertFalse(CommandExecutor.handles("other/size"));
    assertTrue(CommandExecutor.execute("props/nope").contains("nope"));
    assertTrue(CommandExecutor.execute("nothing").contains("nothing"));
  }

  @Test
  public void bigNumbersAddSubtractMultiplyReduceAndRaiseModulo() {
    assertEquals("29", b.aYn().aYj(new b("1F"), new b("0a")).toString());
    assertEquals("15", b.aYn().aYk(new b("1F"), new b("0a")).toString());
    assertEquals("136", b.aYn().aYi(new b("1F"), new b("0a")).toString());
    assertEquals("1", b.aYn().aYh(new b("1F"), new b("0a")).toString());
    assertEquals("51", new b("3").aYg(new b("4"), new b("64")).toString());
    assertEquals("100", new b("ff").aYm().toString());
    assertEquals(new b(new byte[] {1, 0}), new b("100"));
    assertEquals(-1, new b("ff").aYl(new b("100")));
  }

  @Test
  public void anInstalledLanguageFileIsListedReadOnceReloadedAndShownWhenChosen() throws Exception {
    String home = System.getProperty("user.home");
    Locale shown = LanguageManager.getCurrentLocale();
    Locale swiss = LanguageManager.getLocale("de_CH");
    File source = folder.newFile("de_CH.xml");
    FileOutputStream out = new FileOutputStream(source);
    out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<texts/>\n".getBytes("UTF-8"));
    out.close();
    File dir = folder.newFolder("home");
    new File(dir, "fr").mkdir();
    new File(dir, "en").createNewFile();
    System.setProperty("user.home", dir.getPath());
    try {
      assertNull(LanguageManager.getData(swiss).openSource());
      File installed = LanguageManager.getLocaleFile(swiss);
      assertTrue(Downloader.download(source.toURI().toURL(), installed));
      LanguageManager.reload(installed);
      assertNotNull(LanguageManager.getData(swiss).openSource());
      assertEquals(Arrays.asList(Locale.ENGLISH, swiss), Arrays.asList(LanguageManager.getAvailableLocales()));

      LanguageManager.setLocale(swiss);
      assertEquals(swiss, LanguageManager.getCurrentData().getLocale());
      assertEquals(swiss, Locale.getDefault());
    } finally {
      System.setProperty("user.home", home);
      LanguageManager.setLocale(shown);
    }
  }
}
