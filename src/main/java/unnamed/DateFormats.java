package unnamed;

import java.util.Date;

/**
 * Formats the times a chat window shows.
 */
public final class DateFormats {

  private DateFormats() {
  }

  public static String formatTimestamp(long millis) {
    return DateUtil.formatDateTime(new Date(millis));
  }
}
