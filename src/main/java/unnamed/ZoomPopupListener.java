package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The popup trigger on a chat's toolbar offers the zoom levels of its messages, one item per level.
 */
final class ZoomPopupListener extends MouseAdapter {
  static final int[] LEVELS = { 10, 12, 14, 18, 24 };

  final ChatOutput owner;

  ZoomPopupListener(ChatOutput owner) {
    this.owner = owner;
  }

  @Override
  public final void mouseClicked(MouseEvent event) {
    if (ComponentSizer.isPopupTrigger(event)) {
      JPopupMenu menu = new JPopupMenu();
      for (int i = 0; i < LEVELS.length; i++) {
        JMenuItem item = new JMenuItem(String.valueOf(LEVELS[i]));
        item.addActionListener(new IndexSelectListener(this, i));
        menu.add(item);
      }
      PopupHelper.show(menu, event);
    }
  }
}
