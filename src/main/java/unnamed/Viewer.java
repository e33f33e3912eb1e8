package unnamed;

import java.io.File;
import java.io.IOException;

import javax.swing.JFrame;

public class Viewer extends AbstractSession2 {

	private File file;
	RecordingStream document;
	SessionListener2 documentListener;
	JFrame frame;

	public Viewer(File file) {
		this.file = file;
		documentListener = new StartupListener(this);
	}

	@Override
	public final String getDescription() {
		throw new IllegalStateException();
	}

	@Override
	public void dispose() {
		documentListener = null;
		super.dispose();
	}

	public final void openFrame() {
		frame = WindowUtils.buildFrame(getComponent(), StringDecoder.decode(""), -1, -1);
		frame.setDefaultCloseOperation(2);
		frame.addWindowListener(new ClosingListener(this));
		frame.setIconImage(LocaleCatalog.loadImageInfo(StringDecoder.decode("")));
		setLoadCallback(new PackActionListener(this));
	}

	public final void reset() {
		try {
			document = new RecordingStream(file);
			document.setReadOnly(true);
			document.setListener(documentListener);
			
			if (!runTask(document, null)) {
				document = null;
			}
		} catch (IOException e) {
			logException(e);
		} catch (Exception e) {
			Log2.logError(StringDecoder.decode(""), e);
		}
	}

	@Override
	public final File getSaveFile() {
		return null;
	}
}
