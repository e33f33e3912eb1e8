package unnamed;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * Shows the favourites tree of the saved profiles, in their folders.
 */
final class FavoritesAction extends PlaceholderAction {

    @Override
    public final void run() {
        JOptionPane.showMessageDialog(MainWindow.getInstance(), new JScrollPane(new BookmarkTree(FavoriteStore.groups())),
                Messages.getText(StringDecoder.decode("")), JOptionPane.PLAIN_MESSAGE);
    }
}
