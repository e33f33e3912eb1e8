package unnamed;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The members of a group chat window and how many there are.
 */
public final class MemberListPanel extends JPanel {
  private final JList list = new JList();
  private final JLabel countLabel = new JLabel();

  public MemberListPanel() {
    super(new BorderLayout());
    DefaultListCellRenderer renderer = new DefaultListCellRenderer();
    // a member's name is shown as it is written
    renderer.putClientProperty("html.disable", Boolean.TRUE);
    list.setCellRenderer(renderer);
    add(countLabel, BorderLayout.NORTH);
    add(new JScrollPane(list), BorderLayout.CENTER);
  }

  public final void setCount(int count) {
    countLabel.setText(String.valueOf(count));
  }

  public final void setMembers(List members) {
    Object[] names = new Object[members.size()];
    for (int i = 0; i < names.length; i++) {
      Object member = members.get(i);
      names[i] = member instanceof CacheEntry ? ((CacheEntry) member).getDisplayName(true) : member;
    }
    list.setListData(names);
    setCount(names.length);
  }
}
