package unnamed;

final class RemoveAction extends PlaceholderAction {
  private PageContext host;

  RemoveAction(PageContext host) {
    this.host = host;
  }

  @Override
  public final void run() {
    CacheEntry entry;
    if ((entry = this.host.getSelectedEntry()) != null) {
      this.host.context.remove(entry);
    }
  }
}
