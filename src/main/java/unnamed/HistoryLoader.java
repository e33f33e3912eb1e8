package unnamed;

import java.util.Iterator;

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
      for (Iterator messages = MessageLog.keptMessages(history).iterator(); messages.hasNext();)
        kept.append("<div>").append(HtmlUtil.toHtml(((String) messages.next()).trim().replace('\u2028', '\n'), true)).append("</div>");
      client.getViews().getOutput().insertLines(kept.toString());
    }
  }
}
