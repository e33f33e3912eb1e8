package unnamed;

/** The tree controller of a connection tab's contact list, built again when the session has started and when an entry changes or moves between folders; a setting of the tab docks the list's docked node in the list's panel. */
public final class WorkspaceController extends BaseController implements Listener {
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

    public final void onEvent(CacheEntry entry, EventType2 type, Object data) {
        if (type == EventType2.SESSION_STARTED || type == EventType2.ENTRY_UPDATED || type == EventType2.ADDED_TO_FOLDER || type == EventType2.REMOVED_FROM_FOLDER)
            rebuildModel();
    }

    final void applySetting(boolean docked, boolean store) {
        mainPanel.setNodeDocked(docked);
        if (store)
            context.getSettings().setProperty(StringDecoder.decode(""), docked);
    }
}
