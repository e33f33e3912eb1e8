package unnamed;

import javax.sip.DialogState;

/**
 * The call action of a chat window, which calls the contact or hangs up the call under way, and which shows in the
 * window how the window's call goes; the window's call counts as ended with its dialog.
 */
final class CallAction extends PlaceholderAction implements LoadListener, ResultListener {
  private final Client client;
  private DialogSession session;

  CallAction(Client client) {
    this.client = client;
  }

  @Override
  public final void run() {
    if (session != null)
      SipPeer.current.hangUp(session);
    else
      client.startCall(false, true);
  }

  /** Calls the SIP address through the program's user agent */
  final void call(String address) {
    if (SipPeer.current == null)
      onError(new IllegalStateException(StringDecoder.decode("")));
    else
      SipPeer.current.call(address, client.getClient().getOwnId(), this);
  }

  public final void onSuccess(DialogSession session) {
    this.session = session;
    session.addListener(this);
    client.printMessage(StringDecoder.decode("") + session);
  }

  public final void onError(Exception ex) {
    SipPeer.instanceCount--;
    client.printMessage(StringDecoder.decode("") + ex);
  }

  public final void onResult(StateChangeEvent event) {
    client.printMessage(StringDecoder.decode("") + event.getStateName());
    if (event.getStateName().equals(DialogState.TERMINATED.toString())) {
      session = null;
      SipPeer.instanceCount--;
    }
  }
}
