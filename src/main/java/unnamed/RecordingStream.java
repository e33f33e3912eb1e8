package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

final class RecordingStream {

	private final File file;
	private boolean readOnly;
	private SessionListener2 listener;

	RecordingStream(File file) throws IOException {
		if (!file.isFile()) {
			throw new FileNotFoundException(file.getPath());
		}
		this.file = file;
	}

	public final void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public final boolean isReadOnly() {
		return readOnly;
	}

	public final void setListener(SessionListener2 listener) {
		this.listener = listener;
	}

	// Reads the whole recording; the listener hears when reading starts and when it has completed.
	public final String readText() throws IOException {
		SessionListener2 current = listener;
		if (current != null) {
			current.onStart();
		}

		StringBuilder text = new StringBuilder();
		Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
		try {
			char[] buffer = new char[8192];
			int count;
			while ((count = reader.read(buffer)) != -1) {
				text.append(buffer, 0, count);
			}
		} finally {
			reader.close();
		}

		if (current != null) {
			current.onStop();
		}
		return text.toString();
	}
}
