package unnamed;

import java.io.File;

import javax.swing.JComponent;

//class
final class CompositeView implements ContentView {
    private ContentView first, second;
    private boolean showFirst = false;

    public CompositeView(ContentView first, ContentView second) {
        this.first = first;
        this.second = second;
    }

    //method implements methods of ContentView
    public final void toggle() {
        showFirst = !showFirst;
    }

    public final void openFile(File file, CacheEntry cacheEntry) {
        this.first.openFile(file, cacheEntry);
        this.second.openFile(file, cacheEntry);
    }

    public final String lookup(String text) {
        return this.first.lookup(text);
    }

    public final void zoomIn() {
        this.first.zoomIn();
        this.second.zoomIn();
    }

    public final void zoomOut() {
        this.first.zoomOut();
        this.second.zoomOut();
    }

    public final void saveFile(CacheEntry cacheEntry, File file) {
        this.first.saveFile(cacheEntry, file);
        this.second.saveFile(cacheEntry, file);
    }

    public final void setLabel(NamedItem item, String text) {
        this.first.setLabel(item, text);
        this.second.setLabel(item, text);
    }

    public final void setTitle(NamedItem item, String text) {
        this.first.setTitle(item, text);
        this.second.setTitle(item, text);
    }

    public final void setStyle(CacheEntry cacheEntry, Style style) {
        this.first.setStyle(cacheEntry, style);
        this.second.setStyle(cacheEntry, style);
    }

    public final JComponent getComponent() {
        return this.showFirst ? this.first.getComponent() : this.second.getComponent();
    }

    public final void reset() {
        this.first.reset();
        this.second.reset();
    }

    public final void setFontSize(int size) {
        this.first.setFontSize(size);
        this.second.setFontSize(size);
    }

    public final void setText(String text) {
        this.first.setText(text);
        this.second.setText(text);
    }

    public final void clearText() {
        this.first.clearText();
        this.second.clearText();
    }

    public final void dispose() {
        this.first.dispose();
        this.second.dispose();
    }

    public final void showDocument(AppContext context, CacheEntry cacheEntry, Callback callback) {
        this.first.showDocument(context, cacheEntry, callback);
        this.second.showDocument(context, cacheEntry, callback);
    }
}
