package unnamed;

/**
 * Writes the debug lines of a chat window's private conversation to the log.
 */
final class ChatLog
{
  private ChatLog()
  {
  }

  static void write(ChatWindow2 window, String message)
  {
    Log.debug("[" + window.getContext().getProfileName() + "/" + window.getTarget() + "] " + message);
  }
}
