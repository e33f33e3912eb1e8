package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;

import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private final ByteArrayOutputStream captured = new ByteArrayOutputStream();
  private final StringBuffer printedOnEventThread = new StringBuffer();

  @Test
  public void startWithFileBecomesFirstInstanceAndTakesFilesForwardedLater() throws Exception {
    String tmpdir = System.getProperty("java.io.tmpdir");
    System.setProperty("java.io.tmpdir", folder.getRoot().getPath());
    File missing = new File(folder.getRoot(), "missing.file");
    File forwarded = new File(folder.getRoot(), "forwarded.file");
    PrintStream err = System.err;
    System.setErr(new PrintStream(captured, true) {
      @Override
      public void println(String line) {
        super.println(line);
        if (SwingUtilities.isEventDispatchThread()) {
          printedOnEventThread.append(line);
        }
      }
    });
    try {
      AppLauncher.main(new String[] {missing.getPath()});
      assertTrue(captured.toString().contains(missing.getPath()));
      String[] written = folder.getRoot().list();
      assertEquals(1, written.length);
      assertTrue(written[0].endsWith(".port"));

      SingleInstance.forward(forwarded.getPath());
      for (int i = 0; i < 50 && printedOnEventThread.indexOf(forwarded.getPath()) == -1; i++) {
        Thread.sleep(100);
      }
    } finally {
      System.setErr(err);
      System.setProperty("java.io.tmpdir", tmpdir);
      Field server = SingleInstance.class.getDeclaredField("server");
      server.setAccessible(true);
      if (server.get(null) != null)
        ((ServerSocket) server.get(null)).close();
    }
    assertTrue(printedOnEventThread.indexOf(forwarded.getPath()) != -1);
  }
}
