package unnamed;

/**
 * The calls a chat window started: instanceCount counts those under way, one at a time being allowed.
 */
public final class SipPeer {
  public static int instanceCount;

  private SipPeer() {
  }
}
