package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Runs a named action of a connection tab, or of the main window when there is no tab. */
final class ActionTargetListener implements ActionListener
{
    private AppContext appContext;
    private String actionName;

    ActionTargetListener(AppContext appContext, String actionName)
    {
        this.appContext = appContext;
        this.actionName = actionName;
    }

    public final void actionPerformed(ActionEvent event)
    {
        if (this.appContext != null)
            this.appContext.getController().dispatchEvent(this.actionName, event);
        else
            HandlerRegistry2.instance.dispatchEvent(this.actionName, event);
    }
}
