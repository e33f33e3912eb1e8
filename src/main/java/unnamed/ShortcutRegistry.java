package unnamed;

import java.awt.KeyboardFocusManager;
import java.util.ArrayList;
import java.util.List;

import javax.swing.KeyStroke;

final class ShortcutRegistry
{
    static boolean shiftDown;
    static List list = new ArrayList();

    static void install()
    {
        KeyboardFocusManager.setCurrentKeyboardFocusManager(new ShortcutKeyDispatcher());
    }

    static void register(KeyStroke keyStroke, Runnable action)
    {
        list.add(new KeyBinding(keyStroke, action));
    }
}
