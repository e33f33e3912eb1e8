package unnamed;

import java.util.List;

/**
 * The preview picture of a chat: its first member's; the popup trigger offers the member's other pictures.
 */
final class SizedListModel extends DroppableImagePanel {

  SizedListModel(List model) {
    super((CacheEntry) model.get(0), ((CacheEntry) model.get(0)).getId(), 96);
    addMouseListener(new FileChooserClickListener(this));
  }
}
