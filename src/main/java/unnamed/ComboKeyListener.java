package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * 按键监听器，松开按键时刷新编辑器
 */
final class ComboKeyListener extends KeyAdapter {
    private ProfileEditorPanel owner;

    ComboKeyListener(ProfileEditorPanel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void keyReleased(KeyEvent event) {
        owner.refresh();
    }
}
