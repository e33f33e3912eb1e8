package unnamed;

final class OpenUrlAction extends PlaceholderAction {
  private PageContext host;

  OpenUrlAction(PageContext host) {
    this.host = host;
  }

  @Override
  public final void run() {
    this.host
        .context
        .getServices()
        .getClient()
        .openUrl(
            StringDecoder.decode("")
                + this.host.getSelectedName());
  }
}
