package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;

/**
 * What a connection tab plays: the clip playing now and the playlist of files waiting after it.
 */
public final class Playback implements LineListener {
	private final List playlist = new ArrayList();
	private Clip clip;

	/** Plays the file now, or after the files waiting when a clip is playing */
	public final synchronized void play(File file) {
		if (clip != null)
			playlist.add(file);
		else
			clip = SoundPlayer.playFile(file, this);
	}

	/** Once the clip playing now has ended, plays the next file of the playlist that opens */
	public final synchronized void update(LineEvent event) {
		if (event.getType() == LineEvent.Type.CLOSE && event.getLine() == clip) {
			clip = null;
			while (clip == null && !playlist.isEmpty())
				play((File) playlist.remove(0));
		}
	}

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
