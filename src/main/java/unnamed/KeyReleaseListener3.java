package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Passes key releases in the message editor on to the editor.
 */
final class KeyReleaseListener3 extends KeyAdapter
{
    private AbstractStyledEditor editor;

    KeyReleaseListener3(AbstractStyledEditor editor)
    {
        this.editor = editor;
    }

    public final void keyReleased(KeyEvent e)
    {
        editor.onKeyEvent(e);
    }
}
