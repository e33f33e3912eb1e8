package unnamed;

import javax.swing.SwingUtilities;

/**
 * Shows a chat window's topic at once, ahead of a message that opens the window, and, before the lines shown meanwhile, the lines its history log kept for the contact, in the pane only: they are logged already.
 */
final class HistoryLoader extends Thread {
  private final Client client;
  private String history;

  HistoryLoader(Client client) {
    this.client = client;
    setDaemon(true);
    client.showStatus();
  }

  public final void run() {
    if (!SwingUtilities.isEventDispatchThread()) {
      CacheEntry channel = client.getCurrentChannel();
      history = channel != null ? channel.getProperty(StringDecoder.decode("")) : null;
      SwingUtilities.invokeLater(this);
      return;
    }
    if (history != null) {
      StringBuffer kept = new StringBuffer();
      // a kept message is one line, its own line breaks kept as line separators
      String[] messages = history.split("\n");
      for (int i = 0; i < messages.length; i++)
        if (messages[i].trim().length() > 0)
          kept.append("<div>").append(HtmlUtil.toHtml(messages[i].trim().replace('\u2028', '\n'), true)).append("</div>");
      client.getViews().getOutput().insertLines(kept.toString());
    }
  }
}
