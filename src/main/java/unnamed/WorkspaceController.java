package unnamed;

/** The tree controller of a connection tab's contact list; a setting of the tab docks the list's docked node in the list's panel. */
public final class WorkspaceController extends BaseController {
    final AppContext context;
    NodeModel workspace;
    NodePanel mainPanel;

    public WorkspaceController(AppContext context) {
        super(context.getSession());
        this.context = context;
    }

    public final Session2 getSession() {
        return getProject();
    }

    final void applySetting(boolean docked, boolean store) {
        mainPanel.setNodeDocked(docked);
        if (store)
            context.getSettings().setProperty(StringDecoder.decode(""), docked);
    }
}
