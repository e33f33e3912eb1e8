package unnamed;

/**
 * The services a connection tab's pages reach outside the program through: the web client that opens their links.
 */
final class TabServices {
  private final WebClient client = new WebClient();

  final WebClient getClient() {
    return this.client;
  }

  /** Opens links in the browser that the settings name */
  static final class WebClient {
    final void openUrl(String url) {
      BrowserLauncher.openURL(url);
    }
  }
}
