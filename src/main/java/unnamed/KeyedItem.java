package unnamed;

import java.io.File;

/**
 * An image of a set, typed as its text key (an emoticon code).
 */
public class KeyedItem implements SearchResult {
    private final String key;
    private final File file;

    public KeyedItem(String key, File file) {
        this.key = key;
        this.file = file;
    }

    public final String getKey() {
        return key;
    }

    public final File getFile() {
        return file;
    }

    @Override
    public String toString() {
        return key + " " + file;
    }
}
