package unnamed;

/**
 * A menu the tray icon shows: refreshed before it opens and shown at a point of the screen.
 */
public interface ShowableView extends MenuBuilder2 {
    void refresh();

    void show(int x, int y);
}
