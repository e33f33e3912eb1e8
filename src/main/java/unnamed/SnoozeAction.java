package unnamed;

import java.awt.event.ActionEvent;
import java.util.Calendar;

final class SnoozeAction extends PlaceholderAction {
  private PageContext host;

  SnoozeAction(PageContext host) {
    this.host = host;
  }

  @Override
  public final void onAction(ActionEvent event) {
    CacheEntry entry;
    if ((entry = this.host.getSelectedEntry()) != null) {
      CommandMenuItem source = (CommandMenuItem) event.getSource();
      Calendar instance = Calendar.getInstance();
      if (StringUtil.equalsNullSafe(
          source.getKey(), StringDecoder.decode(""))) {
        instance.set(2, instance.get(2) + 1);
      }

      if (StringUtil.equalsNullSafe(
          source.getKey(), StringDecoder.decode(""))) {
        instance.set(5, instance.get(5) + 7);
      }

      if (StringUtil.equalsNullSafe(
          source.getKey(), StringDecoder.decode(""))) {
        instance.set(5, instance.get(5) + 1);
      }

      if (StringUtil.equalsNullSafe(
          source.getKey(), StringDecoder.decode(""))) {
        instance = null;
      }

      entry.setLong(
          StringDecoder.decode(""),
          instance == null ? Long.MAX_VALUE : instance.getTimeInMillis());
      this.host.context.getCollection().add(entry);
    }
  }
}
