package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PlayerTest {
  @Rule
  public TemporaryFolder temp = new TemporaryFolder();

  private File recording() throws Exception {
    File file = temp.newFile("recording.txt");
    FileWriter writer = new FileWriter(file);
    writer.write("one\r\ntwo\r\nthree\r\n");
    writer.close();
    return file;
  }

  private static SessionListener2 recorder(final List events) {
    return new SessionListener2() {
      public void onStateChanged(boolean flag) {
      }

      public void onStart() {
        events.add("start");
      }

      public void onStop() {
        events.add("stop");
      }

      public void onResume() {
        events.add("resume");
      }

      public void onPause() {
        events.add("pause");
      }
    };
  }

  @Test(timeout = 5000)
  public void aRecordingPlaysToItsEndAndStartsOverWhenRepeatIsAsked() throws Exception {
    File file = recording();
    RecordingStream once = new RecordingStream(file);
    List events = new ArrayList();
    once.addStateListener(recorder(events));
    once.start(false);
    once.waitFor();
    assertEquals("one\ntwo\nthree\n", once.getText());
    assertEquals(Arrays.asList("start", "stop"), events);
    assertFalse(once.isRunning());

    final RecordingStream repeated = new RecordingStream(file);
    repeated.setRepeatEnabled(true);
    final int[] frames = new int[1];
    repeated.setPlayerListener(new PlayerListener2() {
      public void onBuffering() {
        if (++frames[0] == 7) {
          repeated.stop();
        }
      }
    });
    repeated.start(false);
    repeated.waitFor();
    assertEquals(7, frames[0]);
    assertEquals("one\n", repeated.getText());

    // an empty recording does not start over for ever
    RecordingStream empty = new RecordingStream(temp.newFile("empty"));
    empty.setRepeatEnabled(true);
    empty.start(false);
    empty.waitFor();
    assertFalse(empty.isRunning());
  }

  /** The player's controls stop at a hidden layout constraint; beneath them a paused recording reads nothing until it is resumed */
  @Test(timeout = 5000)
  public void aRecordingStartedPausedPlaysOnlyOnceResumed() throws Exception {
    RecordingStream stream = new RecordingStream(recording());
    List events = new ArrayList();
    stream.addStateListener(recorder(events));
    stream.start(true);
    Thread.sleep(100);
    assertEquals("", stream.getText());
    assertTrue(stream.isRunning());
    stream.setPaused(false);
    stream.waitFor();
    assertEquals("one\ntwo\nthree\n", stream.getText());
    assertEquals(Arrays.asList("start", "resume", "stop"), events);
  }
}
