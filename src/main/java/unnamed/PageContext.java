package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Page of the entries of a connection tab, with a menu that snoozes, opens the folder or the web page of, or removes the selected one.
 */
final class PageContext extends JPanel implements ActionListener {
  final AppContext context;
  private final JList list = new JList();
  private final SnoozeAction snoozeAction = new SnoozeAction(this);
  private final Map actions = new HashMap();

  PageContext(AppContext context) {
    super(new BorderLayout());
    this.context = context;
    ToolMenuBar menuBar = new ToolMenuBar();
    DynamicMenu snoozeMenu = new DynamicMenu(menuBar, StringDecoder.decode(""));
    new CommandMenuItem(snoozeMenu, StringDecoder.decode("")).addActionListener(this);
    new CommandMenuItem(snoozeMenu, StringDecoder.decode("")).addActionListener(this);
    new CommandMenuItem(snoozeMenu, StringDecoder.decode("")).addActionListener(this);
    new CommandMenuItem(snoozeMenu, StringDecoder.decode("")).addActionListener(this);
    DynamicMenu entryMenu = new DynamicMenu(menuBar, StringDecoder.decode(""));
    addItem(entryMenu, new OpenFolderAction(this));
    addItem(entryMenu, new RemoveAction(this));
    addItem(entryMenu, new OpenUrlAction(this));
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    list.setCellRenderer(new ItemListCellRenderer());
    add(menuBar, BorderLayout.NORTH);
    add(new JScrollPane(list), BorderLayout.CENTER);
    refresh();
  }

  private void addItem(DynamicMenu menu, PlaceholderAction action) {
    CommandMenuItem item = new CommandMenuItem(menu, StringDecoder.decode(""));
    item.addActionListener(this);
    actions.put(item, action);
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
    // a closed tab has no entries left: its page goes with it
    if (!context.isRunning()) {
      SwingUtilities.getWindowAncestor(this).dispose();
      return;
    }
    // a sign-in makes the tab's entries anew, and another page may have removed this one: the list is read again, and the action
    // goes to the tab's entry of the same name and kind, if any
    CacheEntry selected = getSelectedEntry();
    CacheEntry same = selected == null ? null : context.getItemStore().get(selected);
    if (selected != null && same != selected) {
      refresh();
      if (same == null)
        return;
      list.setSelectedValue(same, true);
    }
    PlaceholderAction action = (PlaceholderAction) actions.get(event.getSource());
    (action != null ? action : snoozeAction).onAction(event);
    // the contact list hides a snoozed entry once it hears of the change
    if (action == null && getSelectedEntry() != null)
      getSelectedEntry().update();
    refresh();
  }
}
