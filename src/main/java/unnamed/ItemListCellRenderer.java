package unnamed;

/**
 * Shows a member of a list by its nick.
 */
final class ItemListCellRenderer extends BaseRenderer {

  ItemListCellRenderer() {
    // a member's name is shown as it is written
    putClientProperty("html.disable", Boolean.TRUE);
  }

  @Override
  public final void setValue(Object value) {
    setText(EditorSettings.formatNick((CacheEntry) value, false));
  }
}
