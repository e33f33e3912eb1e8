package unnamed;

import java.io.File;

/** A view showing and editing the content of a cache entry. */
public interface ContentView extends ContentViewer {

    void openFile(File file, CacheEntry item);

    void saveFile(CacheEntry item, File file);

    void setLabel(NamedItem item, String name);

    void setTitle(NamedItem item, String title);

    void setText(String text);

    void dispose();
}
