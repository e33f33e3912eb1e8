package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The bar above a chat window: its title, its status line, the tab's activity icon and the connection icon.
 */
public final class ChatToolbar extends JPanel {
  private final JLabel titleLabel = new JLabel();
  private final JLabel statusLabel = new JLabel();
  private final JLabel tabLabel = new JLabel();
  private final JLabel connectionLabel = new JLabel();
  private final JPanel icons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 0));
  private final Color defaultColor;

  public ChatToolbar() {
    super(new BorderLayout());
    // the title is the contact's name, shown as it is written
    titleLabel.putClientProperty("html.disable", Boolean.TRUE);
    icons.add(tabLabel);
    icons.add(connectionLabel);
    add(titleLabel, BorderLayout.WEST);
    add(statusLabel, BorderLayout.CENTER);
    add(icons, BorderLayout.EAST);
    defaultColor = statusLabel.getForeground();
  }

  public final void addItem(JComponent item) {
    icons.add(item, 0);
    revalidate();
  }

  public final JLabel getConnectionLabel() {
    return connectionLabel;
  }

  public final JLabel getTabLabel() {
    return tabLabel;
  }

  public final void setTitle(Icon icon, String title) {
    titleLabel.setIcon(icon);
    titleLabel.setText(title);
  }

  public final void setStatus(Color color, String text) {
    statusLabel.setForeground(color != null ? color : defaultColor);
    statusLabel.setText(text);
  }
}
