package unnamed;

import java.awt.EventQueue;

/**
 * Reports a session's connection events: each is logged and recorded in the session's connection state.
 */
public final class EventDispatcher
{
  private final Session2 session;
  private final ProfileSettings settings;
  private final java.util.List windows = new java.util.ArrayList();
  private final java.util.List listeners = new java.util.ArrayList();
  
  public EventDispatcher(Session2 session, ProfileSettings settings)
  {
    this.session = session;
    this.settings = settings;
  }
  
  public final ProfileSettings getSettings()
  {
    return settings;
  }
  
  public final synchronized void fireState(ConnectionEvent event)
  {
    AppGlobals.logger.log(session.getProfileName() + ": " + event);
    session.getConnectionState().setConnectionEvent(event);
    updateListeners();
  }
  
  public final synchronized void fire(ConnectionEvent event, String reason, boolean reconnectable)
  {
    AppGlobals.logger.log(session.getProfileName() + ": " + event + " " + reason + " " + reconnectable);
    session.getConnectionState().setConnectionEvent(event);
    updateListeners();
    if (event == ConnectionEvent.DISCONNECTED) {
      showState(ConnectionState.DISCONNECTED);
    }
  }
  
  /** Shows every chat window the state of the session's link, on the event thread */
  public final void showState(final ConnectionState state)
  {
    EventQueue.invokeLater(new Runnable() {
      public void run() {
        ChatWindow2[] targets = getWindows();
        for (int i = 0; i < targets.length; i++) {
          targets[i].onEvent(state);
        }
      }
    });
  }
  
  /** Reports an event with the detail that caused it */
  public final synchronized void post(ConnectionEvent event, Object detail)
  {
    AppGlobals.logger.log(session.getProfileName() + ": " + event + " " + detail);
    session.getConnectionState().setConnectionEvent(event);
    updateListeners();
  }
  
  /** Reports how far a running task has come, as done/total */
  public final synchronized void dispatchProgress(ConnectionEvent event, String progress)
  {
    AppGlobals.logger.debug(session.getProfileName() + ": " + event + " " + progress);
  }
  
  public final synchronized void dispatchEvent(ConnectionEvent event)
  {
    fireState(event);
  }
  
  /** Reports what happened to an entry, with the folder or error it happened with, and tells it the listeners of the session's tab */
  public final synchronized void dispatchItemEvent(final CacheEntry entry, final EventType2 type, final Object detail)
  {
    AppGlobals.logger.log(session.getProfileName() + ": " + type + " " + entry + " " + detail);
    final EventBus bus = getTabBus();
    if (bus != null) {
      EventQueue.invokeLater(new Runnable() {
        public void run() {
          bus.fireEntryEvent(entry, type, detail);
        }
      });
    }
  }
  
  public final synchronized void dispatchItemStatus(CacheEntry entry, EventType2 type)
  {
    dispatchItemEvent(entry, type, null);
  }
  
  public final void post(CacheEntry entry, EventType2 type)
  {
    dispatchItemStatus(entry, type);
  }
  
  /** Reports how a request on a folder ended, and tells it the listeners of the session's tab */
  public final void dispatchFolderEvent(final NamedItem2 folder, final FolderEvent type)
  {
    AppGlobals.logger.log(session.getProfileName() + ": " + type + " " + folder.getName());
    final boolean failed = type == FolderEvent.CREATE_FAILED || type == FolderEvent.OPEN_FAILED || type == FolderEvent.RENAME_FAILED;
    final EventBus bus = getTabBus();
    if (bus != null) {
      EventQueue.invokeLater(new Runnable() {
        public void run() {
          bus.fireItemChanged(folder, failed ? ChangeKind.FAILED : ChangeKind.DONE, type);
        }
      });
    }
  }
  
  /** The event bus of the session's tab, or null when the session has none */
  private EventBus getTabBus()
  {
    return session.getFeatureSource() instanceof Session3 ? ((Session3)session.getFeatureSource()).getEventBus() : null;
  }
  
  /** A connection leaves nothing here to forget: the session's next connection is reported as this one was */
  public final void clear()
  {
  }
  
  /** Lets a view hear of every change of the session's connection state */
  public final synchronized void addListener(UpdateListener listener)
  {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }
  
  /** Tells the views that the link's phase, and the server it is with, changed */
  public final synchronized void phaseChanged()
  {
    updateListeners();
  }
  
  private void updateListeners()
  {
    UpdateListener[] targets = (UpdateListener[]) listeners.toArray(new UpdateListener[listeners.size()]);
    for (int i = 0; i < targets.length; i++) {
      targets[i].updateAll();
    }
  }
  
  /** Lets a chat window hear the session's channel and session events */
  public final synchronized void addWindow(ChatWindow2 window)
  {
    if (!windows.contains(window)) {
      windows.add(window);
    }
  }
  
  public final synchronized void removeWindow(ChatWindow2 window)
  {
    windows.remove(window);
  }
  
  private synchronized ChatWindow2[] getWindows()
  {
    return (ChatWindow2[]) windows.toArray(new ChatWindow2[windows.size()]);
  }
  
  /** Tells every chat window what happened to a channel or one of its members */
  public final void dispatchChannelEvent(CacheEntry entry, ChannelEventType type)
  {
    ChatWindow2[] targets = getWindows();
    for (int i = 0; i < targets.length; i++) {
      targets[i].onChannelEvent(entry, type, null);
    }
  }
  
  /** Tells every chat window an entry's session event, such as a message typed or received */
  public final void fireSessionEvent(Object source, CacheEntry entry, SessionState state, Object argument)
  {
    ChatWindow2[] targets = getWindows();
    for (int i = 0; i < targets.length; i++) {
      targets[i].onSessionEvent(entry, state, argument, source);
    }
  }
  
  /** Fires the event on the event thread, for a change made away from it */
  public final void fireUpdate(final Object source, final CacheEntry entry, final SessionState state, final Object argument)
  {
    EventQueue.invokeLater(new Runnable() {
      public void run() {
        fireSessionEvent(source, entry, state, argument);
      }
    });
  }
}
