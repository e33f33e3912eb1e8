package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void startWithMissingFileReportsItAndBecomesTheFirstInstance() throws Exception {
    System.setProperty("java.io.tmpdir", folder.getRoot().getPath());
    File missing = new File(folder.getRoot(), "missing.file");
    PrintStream err = System.err;
    ByteArrayOutputStream captured = new ByteArrayOutputStream();
    System.setErr(new PrintStream(captured, true));
    try {
      AppLauncher.main(new String[] {missing.getPath()});
    } finally {
      System.setErr(err);
    }
    assertTrue(captured.toString().contains(missing.getPath()));
    String[] written = folder.getRoot().list();
    assertEquals(1, written.length);
    assertTrue(written[0].endsWith(".port"));
  }
}
