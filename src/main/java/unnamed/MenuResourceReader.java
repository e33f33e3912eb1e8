package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedList;

/**
 * Reads a menu resource: an XML file of named bars, each holding menus of items, check items, separators and submenus; a subclass builds each entry into its parent.
 */
abstract class MenuResourceReader {
	private static final String BAR = StringDecoder.decode("");
	private static final String MENU = StringDecoder.decode("");
	private static final String ITEM = StringDecoder.decode("");
	private static final String CHECK = StringDecoder.decode("");
	private static final String SEPARATOR = StringDecoder.decode("");
	static final String NAME = StringDecoder.decode("");
	static final String KEY = StringDecoder.decode("");

	abstract Object addMenu(Object parent, String key);

	abstract void addItem(Object parent, TokenReader reader, boolean check);

	abstract void addSeparator(Object parent);

	/** Builds the bar of the given name from the resource file into the root */
	final void read(File resourceFile, String name, Object root) {
		if (resourceFile == null || !resourceFile.isFile()) {
			Log2.logError(String.valueOf(resourceFile), new FileNotFoundException(name));
			return;
		}
		try {
			TokenReader reader = new TokenReader(resourceFile);
			LinkedList parents = new LinkedList();
			while (reader.isNotStartDocument()) {
				if (reader.isStartTagNamed(BAR)) {
					if (reader.matches(NAME, name))
						parents.addFirst(root);
					else
						reader.skipElement();
				} else if (!parents.isEmpty()) {
					Object parent = parents.getFirst();
					if (reader.isStartTagNamed(MENU))
						parents.addFirst(addMenu(parent, reader.getAttribute(KEY)));
					else if (reader.isStartTagNamed(ITEM))
						addItem(parent, reader, false);
					else if (reader.isStartTagNamed(CHECK))
						addItem(parent, reader, true);
					else if (reader.isStartTagNamed(SEPARATOR))
						addSeparator(parent);
					else if (reader.isNamed(MENU) || reader.isNamed(BAR))
						parents.removeFirst();
				}
				reader.next();
			}
		} catch (IOException e) {
			Log2.logError(String.valueOf(resourceFile), e);
		}
	}
}
