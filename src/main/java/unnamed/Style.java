package unnamed;

import java.util.Date;

/**
 * A chat message as shown and logged: its text, who sent it, its extra information and when.
 */
public final class Style {
  private final String message;
  private final String senderName;
  private final String information;
  private final Date date;

  public Style(String message, String senderName, String information, Date date) {
    this.message = message;
    this.senderName = senderName;
    this.information = information;
    this.date = date != null ? date : new Date();
  }

  public final String getMessage() {
    return message;
  }

  public final String getSenderName() {
    return senderName;
  }

  public final String getInformation() {
    return information;
  }

  public final Date getDate() {
    return date;
  }

  public final String buildProperty() {
    return information != null ? information : "";
  }
}
