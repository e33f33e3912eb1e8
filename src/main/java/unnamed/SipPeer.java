package unnamed;

/**
 * The calls a chat window started: instanceCount counts those under way, one at a time being allowed.
 */
public final class SipPeer {
  public static int instanceCount;

  private SipPeer() {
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
