package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Page of the entries of a connection tab, with a menu that snoozes the selected one.
 */
final class PageContext extends JPanel implements ActionListener {
  final AppContext context;
  private final JList list = new JList();
  private final SnoozeAction snoozeAction = new SnoozeAction(this);

  PageContext(AppContext context) {
    super(new BorderLayout());
    this.context = context;
    ToolMenuBar menuBar = new ToolMenuBar();
    DynamicMenu snoozeMenu = new DynamicMenu(menuBar, StringDecoder.decode(""));
    new CommandMenuItem(snoozeMenu, StringDecoder.decode("")).addActionListener(this);
    new CommandMenuItem(snoozeMenu, StringDecoder.decode("")).addActionListener(this);
    new CommandMenuItem(snoozeMenu, StringDecoder.decode("")).addActionListener(this);
    new CommandMenuItem(snoozeMenu, StringDecoder.decode("")).addActionListener(this);
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    add(menuBar, BorderLayout.NORTH);
    add(new JScrollPane(list), BorderLayout.CENTER);
    refresh();
  }

  public final void refresh() {
    list.setListData(context.getItemStore().getEntries());
  }

  public final CacheEntry getSelectedEntry() {
    return (CacheEntry) list.getSelectedValue();
  }

  public final String getSelectedName() {
    CacheEntry entry = getSelectedEntry();
    return entry == null ? "" : entry.getName();
  }

  public final void actionPerformed(ActionEvent event) {
    snoozeAction.onAction(event);
  }
}
