package unnamed;

import java.util.HashSet;
import java.util.Set;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.TargetDataLine;

/**
 * The capture sources a call can use, and the sources transfers hold locked.
 */
public final class Sources {

  private static final Set locked = new HashSet();

  private Sources() {
  }

  public static synchronized void lock(String name) {
    locked.add(name);
  }

  public static synchronized boolean isLocked(String name) {
    return locked.contains(name);
  }

  public static synchronized void unlock(String name) {
    locked.remove(name);
  }

  /**
   * Whether any mixer offers a line to capture from.
   */
  public static boolean hasEntries() {
    try {
      Mixer.Info[] mixers = AudioSystem.getMixerInfo();
      for (int i = 0; i < mixers.length; i++) {
        if (AudioSystem.getMixer(mixers[i]).getTargetLineInfo().length != 0)
          return true;
      }
    } catch (Exception e) {
      Log2.logDebug(e);
    }
    return false;
  }

  /**
   * Whether a sound card can record, so that a call can send audio.
   */
  public static boolean hasAudio() {
    try {
      return AudioSystem.getTargetLineInfo(new Line.Info(TargetDataLine.class)).length != 0;
    } catch (Exception e) {
      Log2.logDebug(e);
      return false;
    }
  }
}
