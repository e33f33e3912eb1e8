package unnamed;

import java.awt.EventQueue;

import javax.sip.DialogState;

/**
 * The call action of a chat window, which calls the contact or hangs up the call under way, and which shows in the
 * window how the window's call goes; the window's call counts as ended with its dialog.
 */
final class CallAction extends PlaceholderAction implements LoadListener, ResultListener {
  private final Client client;
  private DialogSession session;
  private boolean closed;

  CallAction(Client client) {
    this.client = client;
  }

  /** Hangs up the window's call as the window closes; one answered later is hung up at once */
  final void end() {
    closed = true;
    if (session != null)
      SipPeer.current.hangUp(session);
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

  /** The call's events come on the SIP stack's thread, and are shown on the event thread */
  public final void onSuccess(final DialogSession session) {
    session.addListener(this);
    EventQueue.invokeLater(new Runnable() {
      public void run() {
        CallAction.this.session = session;
        if (closed)
          SipPeer.current.hangUp(session);
        else
          client.printMessage(StringDecoder.decode("") + XmlUtil.escapeText(String.valueOf(session)));
      }
    });
  }

  public final void onError(final Exception ex) {
    EventQueue.invokeLater(new Runnable() {
      public void run() {
        SipPeer.instanceCount--;
        client.printMessage(StringDecoder.decode("") + XmlUtil.escapeText(String.valueOf(ex)));
      }
    });
  }

  public final void onResult(final StateChangeEvent event) {
    EventQueue.invokeLater(new Runnable() {
      public void run() {
        client.printMessage(StringDecoder.decode("") + event.getStateName());
        if (event.getStateName().equals(DialogState.TERMINATED.toString())) {
          session = null;
          SipPeer.instanceCount--;
        }
      }
    });
  }
}
