package unnamed;

import java.util.Collections;
import java.util.ListIterator;

import javax.sip.ListeningPoint;
import javax.sip.SipStack;
import javax.sip.address.Hop;
import javax.sip.address.Router;
import javax.sip.address.SipURI;
import javax.sip.message.Request;

/**
 * The router the SIP stack asks for each request's next hop: the host and port of its request URI, so that two clients reach each other without a server.
 */
public final class SipRouter implements Router {

  public SipRouter(SipStack stack, String outboundProxy) {
  }

  public final Hop getOutboundProxy() {
    return null;
  }

  public final Hop getNextHop(Request request) {
    SipURI uri = (SipURI) request.getRequestURI();
    return new HopAddress(uri.getHost(), uri.getPort() == -1 ? SipPeer.PORT : uri.getPort(), ListeningPoint.UDP);
  }

  public final ListIterator getNextHops(Request request) {
    return Collections.singletonList(getNextHop(request)).listIterator();
  }
}
