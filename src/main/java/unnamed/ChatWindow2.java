package unnamed;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * A chat window: the session it belongs to, the channel it shows and its members.
 */
public abstract class ChatWindow2 {

    private static int windowCount;

    protected Session3 client;
    private EventDispatcher events;

    protected ChannelMembers buffer;

    protected ActivityState state = ActivityState.IDLE;

    protected boolean ephemeral;

    protected int unreadCount;

    private final int id2 = nextCount();

    private final String idString;

    private ChannelEvent attachment;

    private TypeRegistry linkInfo = new TypeRegistry(this);

    private String target;

    private TargetType targetType;

    private String targetHost;

    private boolean enabled;

    private InputHandler inputHandler;

    private ToolMenuBar menuBar = new ToolMenuBar();

    /**
     * Creates a window talking to one entry; an unattached window stays ephemeral until it is attached.
     */
    protected ChatWindow2(Session3 client, CacheEntry entry, boolean attached) {
        this.client = client;
        this.buffer = new ChannelMembers(new CacheEntry[] { entry });
        this.ephemeral = !attached;
        this.idString = entry.getId() + "#" + id2;
    }

    /**
     * Creates a window attached to a channel and its current members.
     */
    protected ChatWindow2(Session3 client, ChannelEvent channel) {
        this.client = client;
        this.attachment = channel;
        this.buffer = new ChannelMembers(channel.getMembers());
        this.idString = String.valueOf(channel.hashCode()) + "#" + id2;
        ensureAttached();
    }

    private static synchronized int nextCount() {
        return ++windowCount;
    }

    public Session2 getContext() {
        return client.session;
    }

    public Session3 getClient() {
        return client;
    }

    public final boolean belongsTo(Session3 session) {
        return client == session;
    }

    public final int getId2() {
        return id2;
    }

    public final String getIdString() {
        return idString;
    }

    public final ChannelMembers getBuffer() {
        return buffer;
    }

    public int getMemberCount() {
        return buffer.size();
    }

    public final int getItemCount() {
        return getMemberCount();
    }

    public final int getMode() {
        return getMemberCount();
    }

    public final int getState() {
        return getMemberCount();
    }

    public final List getItems() {
        return buffer;
    }

    public final List getModel() {
        return buffer;
    }

    public CacheEntry getCurrentChannel() {
        return buffer.isEmpty() ? null : (CacheEntry) buffer.get(0);
    }

    public abstract Command getProperties();

    public final CacheEntry getInfo() {
        return getCurrentChannel();
    }

    public final boolean isSingleUser() {
        return getMemberCount() == 1 && attachment == null;
    }

    public ChannelEvent findAttachment() {
        return attachment != null ? attachment : linkInfo.getChannel();
    }

    public Object getLinkInfo() {
        return linkInfo;
    }

    public final TypeRegistry getLinkState() {
        return linkInfo;
    }

    public final EventBus getEvents() {
        return client.getEventBus();
    }

    /** Whether the entry is a member, by its id: a sign-in makes the session's entries anew */
    public final boolean hasMember(CacheEntry entry) {
        for (int i = 0; entry != null && i < buffer.size(); i++)
            if (((CacheEntry) buffer.get(i)).getId().equals(entry.getId()))
                return true;
        return false;
    }

    public final boolean containsMember(CacheEntry entry) {
        return hasMember(entry) || entry != null && entry.equals(getCurrentChannel());
    }

    public final boolean containsEntry(CacheEntry entry) {
        return containsMember(entry);
    }

    public final String getTarget() {
        return target;
    }

    public final String getTargetName() {
        return target != null ? target : getCurrentChannel() != null ? getCurrentChannel().getName() : null;
    }

    /** Whether the window's contact can be reached: it has one, and its session is signed in */
    public final boolean isTargetOpen() {
        return target != null && isEnabled() && getContext().isLoggedIn();
    }

    protected void setTarget(String user, TargetType type, String host) {
        this.target = user;
        this.targetType = type;
        this.targetHost = host;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean on) {
        this.enabled = on;
    }

    /**
     * Builds the window's views and starts listening, once; a window of one contact opened while its session is signed
     * in talks to the contact through the session's server.
     */
    public final void ensureAttached() {
        if (enabled)
            return;
        ephemeral = false;
        init();
        addListeners();
        setEnabled(true);
        if (attachment == null && getContext().isLoggedIn())
            setTarget(getCurrentChannel().getId(), TargetType.CONTACT, getContext().getConnectionName());
    }

    protected void init() {
        setupView();
    }

    protected void addListeners() {
        events = client.getEvents();
        events.addWindow(this);
    }

    /** Leaves the dispatcher it joined, which a closed tab's session no longer gives */
    protected void removeListeners() {
        events.removeWindow(this);
    }

    protected abstract void setupView();

    protected abstract void onDeactivate();

    public void reattach() {
        ensureAttached();
    }

    /**
     * Stops the window; closing it also forgets its pending handlers and what it had unread.
     */
    protected boolean deactivate(boolean confirm, boolean close) {
        if (enabled) {
            removeListeners();
            onDeactivate();
            setEnabled(false);
        }
        if (close) {
            linkInfo.clear();
            clearUnread();
        }
        return true;
    }

    public void clearUnread() {
        unreadCount = 0;
        state = ActivityState.IDLE;
        showState();
    }

    public void incrementUnread() {
        unreadCount++;
        state = ActivityState.ACTIVE;
        showState();
    }

    /** Shows the window's activity where its tab shows it */
    protected void showState() {
    }

    public void onSessionEvent(CacheEntry entry, SessionState state, Object arg1, Object arg2) {
        if (state == SessionState.MESSAGE && hasMember(entry) && !(arg1 instanceof Dates))
            incrementUnread();
    }

    public void onChannelEvent(CacheEntry entry, ChannelEventType event, Object argument) {
        if (event == ChannelEventType.MENTIONED && hasMember(entry))
            state = ActivityState.ALERT;
        else if (event == ChannelEventType.MENTION_CLEARED && state == ActivityState.ALERT)
            state = unreadCount > 0 ? ActivityState.ACTIVE : ActivityState.IDLE;
        else
            return;
        showState();
    }

    public abstract void onEvent(ConnectionState state);

    public abstract void queueMessage(String msg);

    public abstract void printMessage(String text);

    public abstract String formatMember(CacheEntry entry);

    public final AppContext getAppContext() {
        return (AppContext) client;
    }

    public abstract ChatTab getChatTab();

    public final ChatTab getFrame() {
        return getChatTab();
    }

    public abstract void uploadFiles(File[] files);

    public final void sendFiles(File[] files) {
        uploadFiles(files);
    }

    protected final void dispatchMessage(Dates text) {
        ChannelEvent channel = findAttachment();
        if (channel != null) {
            client.getEvents().fireSessionEvent(null, getCurrentChannel(), SessionState.MESSAGE, text);
            channel.sendMessage(text.toString());
        }
    }

    /**
     * Shows a notice in the window and, with a display, in a dialog too.
     */
    protected final void showDialog(final ChatNotice notice, String text, final String html) {
        printMessage(text);
        if (!GraphicsEnvironment.isHeadless()) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    JOptionPane.showMessageDialog(null, StringDecoder.decode("") + html, notice.getText(), JOptionPane.INFORMATION_MESSAGE);
                }
            });
        }
    }

    public abstract ClientViews getViews();

    public final synchronized InputHandler getInputHandler() {
        if (inputHandler == null)
            inputHandler = new InputHandler(this);
        return inputHandler;
    }

    public final InputHandler getKeyHandler() {
        return getInputHandler();
    }

    public final InputBar getInputBar() {
        return new InputBar(getViews().getInputPanel().editor);
    }

    public final void notifyTyping() {
        if (unreadCount > 0 || state != ActivityState.IDLE)
            clearUnread();
    }

    public final void handleItem(Attribute item) {
        String text = item.getLabel();
        if (text != null && text.trim().length() != 0)
            queueMessage(text);
    }

    public final ToolMenuBar getMenuBar() {
        return menuBar;
    }

    protected final void setMenuBar(ToolMenuBar menuBar) {
        this.menuBar = menuBar;
    }
}
