package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import garnono.math.b;

import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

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

  private static Window findInstaller() {
    Window[] windows = Window.getWindows();
    for (int i = 0; i < windows.length; i++)
      if (windows[i] instanceof JFrame && ((JFrame) windows[i]).getContentPane() instanceof LocaleInstaller)
        return windows[i];
    return null;
  }

  private static JDialog findQuestion(Window owner) {
    Window[] owned = owner.getOwnedWindows();
    for (int i = 0; i < owned.length; i++)
      if (owned[i] instanceof JDialog && owned[i].isVisible())
        return (JDialog) owned[i];
    return null;
  }

  @Test(timeout = 20000)
  public void aLanguageTheInstallerFetchesIsListedReadOnceReloadedAndShownWhenTheUserAgrees() throws Exception {
    String home = System.getProperty("user.home");
    Locale shown = LanguageManager.getCurrentLocale();
    Locale swiss = LanguageManager.getLocale("de_CH");
    // the installer fetches the locale's file from the address it makes of the locale's name
    File source = new File(PathUtil.toUrl(StringDecoder.decode("") + "de_CH" + StringDecoder.decode("")).toURI());
    FileOutputStream out = new FileOutputStream(source);
    out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<texts/>\n".getBytes("UTF-8"));
    out.close();
    File dir = folder.newFolder("home");
    new File(dir, "fr").mkdir();
    new File(dir, "en").createNewFile();
    System.setProperty("user.home", dir.getPath());
    Window installerFrame = null;
    try {
      assertNull(LanguageManager.getData(swiss).openSource());
      LocaleInstaller.showInstaller();
      installerFrame = findInstaller();
      final LocaleInstaller installer = (LocaleInstaller) ((JFrame) installerFrame).getContentPane();
      Thread install = new Thread() {
        public void run() {
          installer.installLocale("de_CH");
        }
      };
      install.start();
      JDialog question;
      while ((question = findQuestion(installerFrame)) == null)
        Thread.sleep(20);
      assertNotNull(LanguageManager.getData(swiss).openSource());
      assertEquals(Arrays.asList(Locale.ENGLISH, swiss), Arrays.asList(LanguageManager.getAvailableLocales()));
      assertEquals(shown, LanguageManager.getCurrentLocale());

      final JOptionPane pane = (JOptionPane) question.getContentPane().getComponent(0);
      // the dialog posts its shown event, on which the pane clears its answer, under the tree lock after it turns visible:
      // an answer given before that event is wiped and read as no
      synchronized (question.getTreeLock()) {
      }
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          pane.setValue(Integer.valueOf(JOptionPane.YES_OPTION));
        }
      });
      install.join();
      assertEquals(swiss, LanguageManager.getCurrentData().getLocale());
      assertEquals(swiss, Locale.getDefault());
    } finally {
      source.delete();
      if (installerFrame != null)
        installerFrame.dispose();
      System.setProperty("user.home", home);
      LanguageManager.setLocale(shown);
    }
  }
}
