package unnamed;

import java.util.List;

/**
 * The detail picture of a chat: the session's own, chosen from its picture files.
 */
final class SortedSizedListModel extends DroppableImagePanel {

  SortedSizedListModel(List model) {
    super((CacheEntry) model.get(0), null, 48);
  }
}
