package unnamed;

import java.awt.EventQueue;
import java.net.InetAddress;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

import javax.sdp.MediaDescription;
import javax.sdp.SdpFactory;
import javax.sdp.SessionDescription;
import javax.sip.ClientTransaction;
import javax.sip.Dialog;
import javax.sip.DialogState;
import javax.sip.DialogTerminatedEvent;
import javax.sip.IOExceptionEvent;
import javax.sip.ListeningPoint;
import javax.sip.RequestEvent;
import javax.sip.ResponseEvent;
import javax.sip.ServerTransaction;
import javax.sip.SipException;
import javax.sip.SipFactory;
import javax.sip.SipListener;
import javax.sip.SipProvider;
import javax.sip.SipStack;
import javax.sip.TimeoutEvent;
import javax.sip.TransactionTerminatedEvent;
import javax.sip.address.Address;
import javax.sip.address.AddressFactory;
import javax.sip.address.SipURI;
import javax.sip.address.URI;
import javax.sip.header.CSeqHeader;
import javax.sip.header.CallIdHeader;
import javax.sip.header.ContentTypeHeader;
import javax.sip.header.HeaderFactory;
import javax.sip.header.ToHeader;
import javax.sip.message.Message;
import javax.sip.message.MessageFactory;
import javax.sip.message.Request;
import javax.sip.message.Response;

/**
 * The program's SIP user agent: it calls other clients and answers their calls directly, keeps the dialogs in a
 * SipDialogRegistry and runs each call's audio through CallMedia. instanceCount counts the calls of the chat windows
 * that are under way, one at a time being allowed.
 */
public final class SipPeer implements SipListener {
  public static final int PORT = 5070;

  public static int instanceCount;

  static SipPeer current;

  /** The tab that signed in last, which answered calls are shown in when no signed-in tab has the caller among its contacts */
  private static volatile AppContext tab;

  private final SipDialogRegistry dialogs = new SipDialogRegistry();
  private final Map listeners = new Hashtable();
  private final LoadListener answered;
  private final Map media = new Hashtable();
  private final String user;
  private final String host;
  private final int port;
  private final SipStack stack;
  private final SipProvider provider;
  private final AddressFactory addresses;
  private final HeaderFactory headers;
  private final MessageFactory messages;

  /** Listens for calls at the given address and port, the calls' audio two ports above; the listener is told each call answered */
  public SipPeer(String user, String host, int port, LoadListener answered) throws Exception {
    this.user = user;
    this.answered = answered;
    this.host = host;
    this.port = port;
    SipFactory factory = SipFactory.getInstance();
    Properties properties = new Properties();
    properties.setProperty("javax.sip.STACK_NAME", user + "@" + host + ":" + port);
    properties.setProperty("javax.sip.ROUTER_PATH", SipRouter.class.getName());
    properties.setProperty("javax.sip.USE_ROUTER_FOR_ALL_URIS", "true");
    stack = factory.createSipStack(properties);
    addresses = factory.createAddressFactory();
    headers = factory.createHeaderFactory();
    messages = factory.createMessageFactory();
    provider = stack.createSipProvider(stack.createListeningPoint(host, port, ListeningPoint.UDP));
    provider.addSipListener(this);
  }

  /** Lets go of a tab that closes or signs out, for another signed-in tab if there is one; with none, calls are hung up */
  static void forget(AppContext context) {
    if (tab != context)
      return;
    tab = null;
    AppContext[] tabs = Environment.getTabs();
    for (int i = 0; i < tabs.length; i++)
      if (tabs[i] != context && tabs[i].isConnected())
        tab = tabs[i];
  }

  /**
   * Starts the program's user agent for the user of the connection tab, under the id its contacts know it by, at this
   * machine's address and the port the settings give; an answered call is shown in the chat window of the caller.
   */
  static void start(final AppContext context) {
    tab = context;
    String address = LocalNetwork.getLocalHostAddress();
    // an agent made at an earlier sign-in listens at the address the machine had then, which a new network changes
    if (current != null && instanceCount == 0 && !current.host.equals(address)) {
      current.stop();
      current = null;
    }
    if (current != null)
      return;
    try {
      int port = AppSettings.getInt(StringDecoder.decode(""), PORT);
      current = new SipPeer(context.getOwnId(), address, port, new LoadListener() {
        public void onSuccess(final DialogSession session) {
          EventQueue.invokeLater(new Runnable() {
            public void run() {
              String id = ((SipURI) session.getDialog().getRemoteParty().getURI()).getUser().replace("%40", "@");
              AppContext shown = tab;
              AppContext[] tabs = Environment.getTabs();
              for (int i = 0; i < tabs.length; i++)
                if (tabs[i].isConnected() && tabs[i].getItemStore().contains(id, ChannelKind.NORMAL))
                  shown = tabs[i];
              CacheEntry caller = shown == null ? null : shown.getSession().getTab(id);
              Client window = caller == null ? null : (Client) shown.getWorld().findClient(caller.getId(), true);
              // the caller may have hung up while the window was found or made
              if (DialogState.TERMINATED.toString().equals(session.getState()))
                return;
              if (window != null) {
                instanceCount++;
                window.chatWindow.call.onSuccess(session);
              } else {
                current.hangUp(session);
              }
            }
          });
        }

        public void onError(Exception ex) {
          logException(StringDecoder.decode(""), ex);
        }
      });
    } catch (Exception e) {
      logException(StringDecoder.decode(""), e);
    }
  }

  /** Calls the SIP address from the given id; the listener is told the call's session once the other side answers, or what went wrong */
  public final void call(String address, String from, LoadListener listener) {
    try {
      URI target = addresses.createURI(address);
      Request request = messages.createRequest(target, Request.INVITE, provider.getNewCallId(),
          headers.createCSeqHeader(1L, Request.INVITE), headers.createFromHeader(getAddress(from), newTag()),
          headers.createToHeader(addresses.createAddress(target), null),
          Collections.singletonList(headers.createViaHeader(host, port, ListeningPoint.UDP, null)),
          headers.createMaxForwardsHeader(70));
      request.addHeader(headers.createContactHeader(getAddress(from)));
      request.setContent(describeMedia(), getContentType());
      ClientTransaction transaction = provider.getNewClientTransaction(request);
      DialogSession session = dialogs.getOrCreateSession(transaction.getDialog(), request);
      session.setCallId(transaction.getDialog().getCallId().getCallId());
      listeners.put(session, listener);
      transaction.sendRequest();
    } catch (Exception e) {
      listener.onError(e);
    }
  }

  /** Ends the call of the session */
  public final void hangUp(DialogSession session) {
    try {
      Dialog dialog = session.getDialog();
      dialog.sendRequest(provider.getNewClientTransaction(dialog.createRequest(Request.BYE)));
    } catch (SipException e) {
      logException(StringDecoder.decode(""), e);
    }
    stopMedia(session);
  }

  public final void processRequest(RequestEvent event) {
    Request request = event.getRequest();
    try {
      if (request.getMethod().equals(Request.ACK)) {
        update(event.getDialog());
        return;
      }
      ServerTransaction transaction = event.getServerTransaction();
      if (transaction == null)
        transaction = provider.getNewServerTransaction(request);
      Response response = messages.createResponse(Response.OK, request);
      if (request.getMethod().equals(Request.INVITE)) {
        DialogSession session = dialogs.getOrCreateSession(transaction.getDialog(), request);
        session.setCallId(((CallIdHeader) request.getHeader(CallIdHeader.NAME)).getCallId());
        try {
          startMedia(session, request);
        } catch (Exception e) {
          transaction.sendResponse(messages.createResponse(Response.BUSY_HERE, request));
          answered.onError(e);
          return;
        }
        ((ToHeader) response.getHeader(ToHeader.NAME)).setTag(newTag());
        response.addHeader(headers.createContactHeader(getAddress(user)));
        response.setContent(describeMedia(), getContentType());
        transaction.sendResponse(response);
        update(transaction.getDialog());
        answered.onSuccess(session);
        return;
      } else {
        transaction.sendResponse(response);
        if (request.getMethod().equals(Request.BYE))
          stopMedia(dialogs.findSessionByDialog(transaction.getDialog()));
      }
      update(transaction.getDialog());
    } catch (Exception e) {
      answered.onError(e);
    }
  }

  public final void processResponse(ResponseEvent event) {
    Response response = event.getResponse();
    ClientTransaction transaction = event.getClientTransaction();
    if (transaction == null)
      return;
    Dialog dialog = transaction.getDialog();
    DialogSession session = dialogs.findSessionByDialog(dialog);
    CSeqHeader sequence = (CSeqHeader) response.getHeader(CSeqHeader.NAME);
    LoadListener listener = session != null && sequence.getMethod().equals(Request.INVITE) && response.getStatusCode() >= 200
        ? (LoadListener) listeners.remove(session) : null;
    try {
      if (listener == null) {
        update(dialog);
      } else if (response.getStatusCode() >= 300) {
        listener.onError(new SipException(response.getStatusCode() + " " + response.getReasonPhrase()));
      } else {
        dialog.sendAck(dialog.createAck(sequence.getSeqNumber()));
        update(dialog);
        try {
          startMedia(session, response);
        } catch (Exception e) {
          hangUp(session);
          listener.onError(e);
          return;
        }
        listener.onSuccess(session);
      }
    } catch (Exception e) {
      logException(StringDecoder.decode(""), e);
      if (listener != null)
        listener.onError(e);
    }
  }

  public final void processTimeout(TimeoutEvent event) {
    DialogSession session = event.getClientTransaction() == null ? null : dialogs.findSessionByDialog(event.getClientTransaction().getDialog());
    LoadListener listener = session == null ? null : (LoadListener) listeners.remove(session);
    if (listener != null)
      listener.onError(new SipException(String.valueOf(event.getTimeout())));
  }

  public final void processIOException(IOExceptionEvent event) {
    logErrorMessage(event.getHost() + ":" + event.getPort());
  }

  public final void processTransactionTerminated(TransactionTerminatedEvent event) {
  }

  public final void processDialogTerminated(DialogTerminatedEvent event) {
    // a dialog that ends with no BYE, as an answer the caller never acknowledged, lets its audio go too
    stopMedia(dialogs.findSessionByDialog(event.getDialog()));
    update(event.getDialog());
  }

  public final void stop() {
    stack.stop();
  }

  private void update(Dialog dialog) {
    DialogSession session = dialogs.findSessionByDialog(dialog);
    if (session != null && dialog.getState() != null)
      session.setState(dialog.getState().toString());
  }

  private void startMedia(DialogSession session, Message message) throws Exception {
    SessionDescription description = SdpFactory.getInstance().createSessionDescription(new String(message.getRawContent()));
    MediaDescription audio = (MediaDescription) description.getMediaDescriptions(false).get(0);
    CallMedia call = new CallMedia(InetAddress.getByName(host), port + 2, description.getConnection().getAddress(),
        audio.getMedia().getMediaPort());
    media.put(session, call);
    try {
      call.sendCapturedAudio();
    } catch (Exception e) {
      logException(StringDecoder.decode(""), e);
    }
  }

  private void stopMedia(DialogSession session) {
    CallMedia call = session == null ? null : (CallMedia) media.remove(session);
    if (call != null)
      call.stop();
  }

  private Address getAddress(String id) throws Exception {
    // an account's name holds an @, which a sip address carries escaped
    SipURI uri = addresses.createSipURI(id.replace("@", "%40"), host);
    uri.setPort(port);
    return addresses.createAddress(uri);
  }

  private ContentTypeHeader getContentType() throws Exception {
    return headers.createContentTypeHeader("application", "sdp");
  }

  private String describeMedia() {
    return "v=0\r\no=- 0 0 IN IP4 " + host + "\r\ns=-\r\nc=IN IP4 " + host + "\r\nt=0 0\r\nm=audio " + (port + 2)
        + " RTP/AVP " + WidebandCodec.PAYLOAD_TYPE + "\r\na=rtpmap:" + WidebandCodec.PAYLOAD_TYPE + " G7221/16000\r\n";
  }

  private static String newTag() {
    return Integer.toString(RandomSource.randomNonNegativeInt());
  }

  public static void logException(String message, Throwable throwable) {
    AppGlobals.sipLog.log(message + ": " + throwable);
    Log.error(message, throwable);
  }

  public static void logErrorMessage(String message) {
    AppGlobals.sipLog.log(message);
    Log.error(message);
  }

  /** Writes the message to the call log, and to the console when shown is true. */
  public static void logInfo(String message, boolean shown) {
    AppGlobals.sipLog.log(message);
    if (shown) {
      Log.info(message);
    }
  }
}
