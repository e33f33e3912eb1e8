package unnamed;

import java.awt.EventQueue;

/** The tree controller of a connection tab's contact list, built again when the session has started, when an entry or its status changes, leaves or moves between folders and when a folder is opened or renamed; a setting of the tab docks the list's docked node in the list's panel. */
public final class WorkspaceController extends BaseController implements Listener, Refreshable {
    final AppContext context;
    NodeModel workspace;
    NodePanel mainPanel;
    private boolean rebuildQueued;

    public WorkspaceController(AppContext context) {
        super(context.getSession());
        this.context = context;
    }

    public final Session2 getSession() {
        return getProject();
    }

    public final void onEvent(CacheEntry entry, EventType2 type, Object data) {
        if (type == EventType2.SESSION_STARTED || type == EventType2.ENTRY_UPDATED || type == EventType2.STATUS_SET || type == EventType2.STATUS_CLEARED || type == EventType2.ENTRY_REMOVED || type == EventType2.ADDED_TO_FOLDER || type == EventType2.REMOVED_FROM_FOLDER)
            rebuildLater();
    }

    public final void onItemChanged(NamedItem2 item, ChangeKind kind, Object event) {
        if (kind == ChangeKind.DONE)
            rebuildLater();
    }

    /** Builds the tree again once the events queued before it have been told, so that a burst of them, as the contacts' statuses after a sign-in, is built once */
    private void rebuildLater() {
        if (rebuildQueued)
            return;
        rebuildQueued = true;
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                rebuildQueued = false;
                rebuild();
            }
        });
    }

    /** Builds the tree again with the groups that were open and the node that was selected, and shows each node's text */
    private void rebuild() {
        ItemSource selected = workspace.getSelected();
        String selectedId = selected == null ? null : selected.getId();
        String open = getRootNode().getExpandedIds();
        rebuildModel();
        getRootNode().setExpandedIds(open);
        getRootNode().applyToChildren(null, true, true, false);
        if (selected != null && selected.isDisposed())
            ((Application) workspace).select(find(selectedId));
    }

    private ItemSource find(String id) {
        ItemSource found = getRootNode().getChildById(id);
        ItemSource[] children = getRootNode().getChildren();
        for (int i = 0; found == null && i < children.length; i++)
            found = children[i].getChildById(id);
        return found != null ? found : getRootNode();
    }

    final void applySetting(boolean docked, boolean store) {
        mainPanel.setNodeDocked(docked);
        if (store)
            context.getSettings().setProperty(StringDecoder.decode(""), docked);
    }
}
