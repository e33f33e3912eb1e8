package unnamed;

import java.io.File;

/**
 * An image the user added to a set, stored under its file name in the folder of the user's own images.
 */
final class LibraryEntry extends KeyedItem {

	LibraryEntry(String key, ClassInfo set, String fileName) {
		super(key, new File(FileDropPane.baseDir, fileName));
	}
}
