package unnamed;

import java.io.File;

/** A view that shows a file of a cache entry. */
public interface ContentViewer {

    void openFile(File file, CacheEntry item);
}
