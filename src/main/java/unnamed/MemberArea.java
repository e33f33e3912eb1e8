package unnamed;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The text listing the members a chat window talks to, in its own scroll pane.
 */
public final class MemberArea extends JTextArea {
  private final JScrollPane scrollPane;

  public MemberArea() {
    setEditable(false);
    setLineWrap(true);
    setWrapStyleWord(true);
    scrollPane = new JScrollPane(this);
  }

  public final JScrollPane getScrollPane() {
    return scrollPane;
  }
}
