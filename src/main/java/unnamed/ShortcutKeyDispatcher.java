package unnamed;

import java.awt.DefaultKeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.Iterator;

final class ShortcutKeyDispatcher extends DefaultKeyboardFocusManager
{

    public final boolean dispatchKeyEvent(KeyEvent keyevent)
    {
        ShortcutRegistry.shiftDown = keyevent.isShiftDown();
        Iterator iterator = ShortcutRegistry.list.iterator();
        KeyBinding binding;
        do
        {
            if(!iterator.hasNext())
                break;
            binding = (KeyBinding)iterator.next();
        } while(!binding.matches(keyevent));
        return super.dispatchKeyEvent(keyevent);
    }

    ShortcutKeyDispatcher()
    {
    }
}
