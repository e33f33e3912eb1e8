package unnamed;

/**
 * A notice a chat window shows about itself rather than a message of its contact.
 */
public final class ChatNotice {
  private final String text;

  private ChatNotice(String text) {
    this.text = text;
  }

  public static ChatNotice ofString(String text) {
    return new ChatNotice(text);
  }

  public final String getText() {
    return text;
  }
}
