package unnamed;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Listens to a chat window's views: when the message pane gets the focus the window counts as seen.
 */
public final class ViewListeners implements FocusListener {
  private final Client client;
  private final Subscriptions subscriptions = new Subscriptions();
  private long lastSeen;
  private AutoCompleter completer;

  public ViewListeners(Client client) {
    this.client = client;
  }

  public final void addListeners() {
    if (client.getViews().getOutput() != null)
      client.getViews().getOutput().addFocusListener(this);
    if (completer == null)
      completer = new AutoCompleter(client);
    completer.addListeners();
  }

  public final void removeListeners() {
    if (client.getViews().getOutput() != null)
      client.getViews().getOutput().removeFocusListener(this);
    if (completer != null)
      completer.removeListeners();
  }

  public final Subscriptions getSubscriptions() {
    return subscriptions;
  }

  public final long getLastSeen() {
    return lastSeen;
  }

  public final void focusGained(FocusEvent e) {
    lastSeen = System.currentTimeMillis();
    client.clearUnread();
  }

  public final void focusLost(FocusEvent e) {
    lastSeen = System.currentTimeMillis();
  }
}
