package unnamed;

import javax.swing.JLabel;

/**
 * The line above a chat window's member list showing the server or topic information.
 */
public final class TopicBar extends JLabel {

  public final void setInfo(String info) {
    setText(info);
  }
}
