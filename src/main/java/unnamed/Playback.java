package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.Clip;

/**
 * What a connection tab plays: the clip playing now and the playlist of files waiting after it.
 */
public final class Playback {
	private final List playlist = new ArrayList();
	private Clip clip;

	/** Stops the clip playing now and lets its line go; the playlist stays */
	public final synchronized void stop() {
		if (clip != null) {
			clip.stop();
			clip.close();
			clip = null;
		}
	}

	public final synchronized void clear() {
		playlist.clear();
	}
}
