package unnamed;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

/**
 * Lets the window take the focus again on the next request once it has had it.
 */
final class WindowFocusHandler implements WindowFocusListener
{
    private final FocusAwareWindow owner;

    WindowFocusHandler(FocusAwareWindow owner)
    {
        this.owner = owner;
    }

    public final void windowGainedFocus(WindowEvent e)
    {
        owner.focusLocked = false;
    }

    public final void windowLostFocus(WindowEvent e)
    {
    }
}
