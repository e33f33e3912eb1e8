package unnamed;

import java.io.File;

import javax.swing.JFileChooser;

/**
 * Lets the user choose a file to open.
 */
final class FileChooserUtil {

	private FileChooserUtil() {
	}

	/** The file chosen in a dialog that starts in the given folder, or null if cancelled */
	static File chooseFile(File directory) {
		JFileChooser chooser = new JFileChooser(directory);
		if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
			return chooser.getSelectedFile();
		}
		return null;
	}

	static File chooseFileByPath(String path) {
		return FileChooser.chooseOpenFile(path, new FileFilterImpl());
	}
}
