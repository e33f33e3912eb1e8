package unnamed;

import java.util.Date;

/**
 * An element that records a point in time: the present one unless given.
 */
final class TimestampedHeader extends XmlNode {

  TimestampedHeader() {
    this(new Date());
  }

  TimestampedHeader(Date date) {
    super(MostRecentSupport.getString(""));
    setAttribute(MostRecentSupport.getString(""), DateUtil.formatDateTime(date));
  }
}
