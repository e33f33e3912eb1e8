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

  /** Puts header lines, each ending in a line break, after the format line */
  public final void addHeaders(String lines) {
    if (lines.length() != 0 && format != null && format.length() != 0)
      format = format + "\r\n" + lines.substring(0, lines.length() - 2);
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

  /** The text after the format line: the target key, then the message */
  public final String getBody() {
    return prefix != null && prefix.length() != 0 ? prefix + ' ' + message : message;
  }

  /** The text as sent with the given body after the format line */
  public final String toString(String body) {
    return format != null && format.length() != 0 ? format + "\r\n\r\n" + body : body;
  }

  public final String toString() {
    return toString(getBody());
  }
}
