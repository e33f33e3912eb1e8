package unnamed;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * A recording played from a local file, one line a packet; the text played so far is what its view shows.
 */
final class RecordingStream extends SessionBase {

	private final StringBuffer text = new StringBuffer();
	private boolean readOnly;

	RecordingStream(File file) throws IOException {
		super(file);
		setRepeatEnabled(ConfigStore.getBoolean(StringDecoder.decode("")));
	}

	public final void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public final boolean isReadOnly() {
		return readOnly;
	}

	public final void setListener(SessionListener2 listener) {
		addStateListener(listener);
	}

	public final String getText() {
		return text.toString();
	}

	protected final boolean readPacket() throws IOException {
		String line = readLine();
		if (line == null) {
			return false;
		}
		text.append(line).append('\n');
		return true;
	}

	// seeks to the start of a random-access file, opens any other file anew
	protected final void rewind() throws IOException {
		text.setLength(0);
		if (!seekTo(new FrameIndex())) {
			((DataInputStream) input).close();
			input = new DataInputStream(new BufferedInputStream(new FileInputStream(getFile())));
			position = 0;
		}
	}
}
