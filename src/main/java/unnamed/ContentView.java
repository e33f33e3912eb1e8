package unnamed;

import java.io.File;

import javax.swing.JComponent;

/** A view showing and editing the content of a cache entry. */
public interface ContentView extends ContentViewer {

    void saveFile(CacheEntry item, File file);

    void setLabel(NamedItem item, String name);

    void setTitle(NamedItem item, String title);

    void setText(String text);

    void dispose();

    String lookup(String text);

    void zoomIn();

    void zoomOut();

    void setStyle(CacheEntry item, Style style);

    JComponent getComponent();

    void reset();

    void setFontSize(int size);

    void clearText();

    void showDocument(AppContext context, CacheEntry item, Callback callback);
}
