package unnamed;

/**
 * A message typed in a chat window, as sent: its text, the target key put before it and the sender's format line.
 */
public final class Dates {
  private final String message;
  private String prefix;
  private String format;

  private Dates(String message) {
    this.message = message;
  }

  public static Dates create(Session2 context, String message) {
    return new Dates(message != null ? message : "");
  }

  public final void applyOptions(PropertyStore prefs) {
    format = prefs.getProperty(StringDecoder.decode(""), "");
  }

  public final void setPrefix(String prefix) {
    this.prefix = prefix;
  }

  public final boolean isCommand() {
    return message.startsWith("/");
  }

  public final String getMessage() {
    return message;
  }

  public final String toString() {
    StringBuffer text = new StringBuffer();
    if (format != null && format.length() != 0)
      text.append(format).append("\r\n\r\n");
    if (prefix != null && prefix.length() != 0)
      text.append(prefix).append(' ');
    return text.append(message).toString();
  }
}
