package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The entries a command listener or a session has selected: the files chosen, each once.
 */
public final class Selection {
    private final List files = new ArrayList();

    public final void add(File file) {
        if (!files.contains(file))
            files.add(file);
    }

    public final int size() {
        return files.size();
    }

    public final File[] getItems() {
        return (File[]) files.toArray(new File[0]);
    }
}
