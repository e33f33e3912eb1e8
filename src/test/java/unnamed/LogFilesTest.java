package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JComboBox;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogFilesTest {
  @Rule
  public TemporaryFolder temp = new TemporaryFolder();

  // message, error, fatal of each Log2 report
  private static final List reports = new CopyOnWriteArrayList();

  @BeforeClass
  public static void listenToErrorReports() {
    Log2.addListener(new ErrorCallback() {
      public void onError(String message, Throwable error, boolean fatal) {
        throw new IllegalStateException();
      }
    });
    Log2.addListener(new ErrorCallback() {
      public void onError(String message, Throwable error, boolean fatal) {
        reports.add(new Object[] {message, error, Boolean.valueOf(fatal)});
      }
    });
  }

  @Before
  public void clearReports() {
    reports.clear();
  }

  private static List readLines(File file) throws IOException {
    return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
  }

  @Test
  public void logCleanerDeletesDatedFilesPastTheKeptDaysAndKeepsTodaysAndUndatedOnes() throws IOException {
    File dir = temp.newFolder("logs");
    String dayPattern = DateUtil.dayFormat.toPattern();
    AppPaths2.setSetting(StringDecoder.decode(""), dir.getAbsolutePath() + "/");
    // the day format is a hidden string, which reads no date; the cleaner needs one that does
    DateUtil.dayFormat.applyPattern("yyyyMMdd");
    try {
      File today = new File(dir, "log_" + DateUtil.dayFormat.format(new Date()) + ".txt");
      Date monthAgo = new Date(System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000);
      File expired = new File(dir, "log_" + DateUtil.dayFormat.format(monthAgo) + ".txt");
      File undated = new File(dir, "README");
      assertTrue(today.createNewFile() && expired.createNewFile() && undated.createNewFile());
      new StartupThread().run();
      assertFalse(expired.exists());
      assertTrue(today.exists() && undated.exists());
    } finally {
      DateUtil.dayFormat.applyPattern(dayPattern);
      AppPaths2.setSetting(StringDecoder.decode(""), null);
    }
  }

  @Test
  public void historyShowsNewestLineFirstAndWritesLinesOnlyWhileFileIsOpen() throws IOException {
    HistoryPanel panel = new HistoryPanel();
    File file = temp.newFile("chat.log");
    panel.output = new FileLog(file);
    new LoadTask(panel, "first").run();
    panel.closeFile();
    new LoadTask(panel, "second").run();
    JComboBox box = (JComboBox) panel.getComponent();
    assertTrue(box.getItemAt(0).toString().endsWith("] second"));
    assertEquals(0, box.getSelectedIndex());
    assertEquals(Arrays.asList("first"), readLines(file));
  }

  @Test
  public void aContactsKeptMessagesAreTheLastTwentyFiveOverItsWindowsEachOnOneLine() {
    CacheEntry bob = new CacheEntry("bob");
    MessageLog first = new MessageLog(bob);
    for (int i = 0; i < 30; i++) {
      first.log(bob, new Style("line" + i, null, null, null));
    }
    first.dispose();
    MessageLog second = new MessageLog(bob);
    second.log(bob, new Style("see\n[1]", null, null, null));
    second.dispose();
    String[] kept = bob.getProperty(StringDecoder.decode("")).split("\n");
    assertEquals(25, kept.length);
    assertTrue(kept[0].endsWith("line6"));
    assertTrue(kept[24].endsWith("see\u2028[1]"));
  }

  @Test
  public void historyKeepsFewerThanFiftyLinesDroppingTheOldest() {
    HistoryPanel panel = new HistoryPanel();
    for (int i = 0; i < 60; i++) {
      new LoadTask(panel, "line" + i).run();
    }
    JComboBox box = (JComboBox) panel.getComponent();
    assertEquals(49, box.getItemCount());
    assertTrue(box.getItemAt(0).toString().endsWith("] line59"));
    assertTrue(box.getItemAt(48).toString().endsWith("] line11"));
  }

  @Test
  public void writeTextCreatesParentFoldersReplacesContentAndRethrowsIoErrors() {
    File file = new File(temp.getRoot(), "a/b/notes.txt");
    FileUtils2.writeText(file, "old text that is longer");
    FileUtils2.writeText(file, "new \u00fc");
    assertArrayEquals("new \u00fc".getBytes(StandardCharsets.UTF_8), FileUtils2.readFileBytes(file));
    try {
      FileUtils2.writeText(temp.getRoot(), "x");
      fail();
    } catch (Exception e) {
      assertTrue(e instanceof FileNotFoundException);
    }
  }

  @Test
  public void writeBytesSafelyWritesOrReportsFailureWithoutThrowing() {
    File file = new File(temp.getRoot(), "x/data.bin");
    assertFalse(FileUtils2.writeBytesSafely(file, null));
    assertFalse(file.exists());
    assertTrue(FileUtils2.writeBytesSafely(file, new byte[] {1, 2, 3}));
    assertArrayEquals(new byte[] {1, 2, 3}, FileUtils2.readFileBytes(file));
    assertTrue(reports.isEmpty());
    assertFalse(FileUtils2.writeBytesSafely(temp.getRoot(), new byte[] {1}));
    assertEquals(1, reports.size());
    assertTrue(((Object[]) reports.get(0))[1] instanceof FileNotFoundException);
  }

  @Test
  public void copyFileCopiesBytesAndFailsForMissingSourceOrTargetFolder() throws IOException {
    File source = temp.newFile("source.log");
    Files.write(source.toPath(), new byte[] {7, 8, 9});
    File target = new File(temp.getRoot(), "copy.log");
    assertTrue(FileUtils2.copyFile(source, target));
    assertArrayEquals(new byte[] {7, 8, 9}, FileUtils2.readFileBytes(target));
    assertFalse(FileUtils2.copyFile(new File(temp.getRoot(), "missing.log"), target));
    File unreachable = new File(temp.getRoot(), "no/such/folder.log");
    assertFalse(FileUtils2.copyFile(source, unreachable, false));
    assertTrue(reports.isEmpty());
    assertFalse(FileUtils2.copyFile(source, unreachable));
    assertEquals(1, reports.size());
  }

  @Test
  public void errorReportsReachListenersPastAThrowingOneUntilAFatalReport() throws Exception {
    IOException error = new IOException("disk full");
    Exception fatalError = new Exception();
    try {
      Log2.logError("write failed", error);
      Log2.fatal("broken", fatalError);
      Log2.logError("later", new Exception());
      assertEquals(2, reports.size());
      assertArrayEquals(new Object[] {"write failed", error, Boolean.FALSE}, (Object[]) reports.get(0));
      assertArrayEquals(new Object[] {"broken", fatalError, Boolean.TRUE}, (Object[]) reports.get(1));
    } finally {
      Field silenced = Log2.class.getDeclaredField("silenced");
      silenced.setAccessible(true);
      silenced.setBoolean(null, false);
    }
  }

  @Test
  public void chainedReportAttachesCauseAtTheEndOfTheChain() {
    IOException root = new IOException("root");
    Exception error = new Exception("outer", root);
    IllegalStateException cause = new IllegalStateException();
    Log2.logChained("failed", error, cause);
    assertSame(cause, root.getCause());
    assertSame(error, ((Object[]) reports.get(0))[1]);
  }

  private static Exception exceptionWithCause(Throwable cause) {
    return new Exception(cause);
  }

  @Test
  public void summaryKeyIsEqualOnlyForTheSameMessageAndErrorSites() {
    Exception error = exceptionWithCause(null);
    String key = Log2.buildSummaryKey("failed", error);
    assertEquals(8, key.length());
    assertEquals(key, Log2.buildSummaryKey("failed", exceptionWithCause(null)));
    assertNotEquals(key, Log2.buildSummaryKey("other", error));
    assertNotEquals(key, Log2.buildSummaryKey("failed", exceptionWithCause(new IOException())));
  }

  @Test
  public void theConsoleLoggerReportsErrorsTaggedWithTheirEvent() {
    Exception error = new Exception();
    new ConsoleLogger3().error("send", "lost", error);
    assertEquals("[send] lost", ((Object[]) reports.get(0))[0]);
    assertSame(error, ((Object[]) reports.get(0))[1]);
  }
}
