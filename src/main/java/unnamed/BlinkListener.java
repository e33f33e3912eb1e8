package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Makes a chat window's tab icon blink while the window shows activity.
 */
final class BlinkListener implements ActionListener {
  private final Client client;

  BlinkListener(Client client) {
    this.client = client;
  }

  public final void actionPerformed(ActionEvent e) {
    if (client.state != ActivityState.ACTIVE) {
      client.blinkTimer.stop();
      client.blink = false;
    } else {
      client.blink = !client.blink;
    }
    client.updateConnectionIcon();
  }
}
