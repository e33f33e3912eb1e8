package unnamed;

/**
 * Shows a member of a list by its nick.
 */
final class ItemListCellRenderer extends BaseRenderer {

  @Override
  public final void setValue(Object value) {
    setText(EditorSettings.formatNick((CacheEntry) value, false));
  }
}
