package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;

/**
 * Named actions of a client window; the window exposes the registered keys as Swing actions.
 */
public final class ChatWindow extends PluginBase {
  final Client client;
  final AppContext view;
  final AppContext account;
  final CallAction call;
  private Map exposed = new HashMap();

  public ChatWindow(Client client) {
    this.client = client;
    this.view = client.getClientContext();
    this.account = client.getClientContext();
    register(StringDecoder.decode(""), new ContextRunnable(this));
    register(StringDecoder.decode(""), new ContextRunnableAlt(this));
    register(StringDecoder.decode(""), call = new CallAction(client));
  }

  @Override
  public final String getName() {
    return String.valueOf(client);
  }

  public final void registerAction(String key) {
    exposed.put(key, createAction(key));
  }

  public final Action getAction(String key) {
    return (Action) exposed.get(key);
  }

  public final void perform(String key) {
    dispatch(key);
  }
}
