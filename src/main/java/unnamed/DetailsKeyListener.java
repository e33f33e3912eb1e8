package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Enter in the name field of a details window renames its item.
 */
final class DetailsKeyListener extends KeyAdapter {
    private DetailsWindow window;

    DetailsKeyListener(DetailsWindow window) {
        this.window = window;
    }

    @Override
    public final void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ENTER)
            window.onOk();
    }
}
