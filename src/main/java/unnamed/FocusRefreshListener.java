package unnamed;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

final class FocusRefreshListener implements WindowFocusListener
{
    private boolean hasFocus;
    private TabFrame owner;

    FocusRefreshListener(TabFrame owner)
    {
        this.owner = owner;
        hasFocus = false;
    }

    public final void windowGainedFocus(WindowEvent e)
    {
        if(!hasFocus)
        {
            hasFocus = true;
            Client app = owner.getTab();
            if(app != null)
            {
                app.refreshView();
            }
        }
    }

    public final void windowLostFocus(WindowEvent e)
    {
        hasFocus = false;
    }
}
