package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Error texts of one socket session: each text is shown once until the log is cleared.
 */
public final class SessionErrorLog
{
    private final Set shown = new HashSet();

    public final void showText(String text)
    {
        synchronized (shown)
        {
            if (!shown.add(text))
            {
                return;
            }
        }
        ErrorLog.showText(text);
    }

    public final void report(String text)
    {
        showText(text);
    }

    public final void clear()
    {
        synchronized (shown)
        {
            shown.clear();
        }
    }
}
