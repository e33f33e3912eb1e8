package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

/**
 * The options menu of a chat window: one check item per setting name.
 */
public final class ChatOptions {
  private final JMenu menu = new JMenu();
  private final Map items = new HashMap();

  public final JMenu getMenu() {
    return menu;
  }

  public final void setOption(String key, boolean on) {
    getItem(key).setSelected(on);
  }

  public final void setOptionEnabled(String key, boolean on) {
    getItem(key).setEnabled(on);
  }

  private JCheckBoxMenuItem getItem(String key) {
    JCheckBoxMenuItem item = (JCheckBoxMenuItem) items.get(key);
    if (item == null) {
      item = new JCheckBoxMenuItem(Messages.getText(key));
      items.put(key, item);
      menu.add(item);
    }
    return item;
  }
}
