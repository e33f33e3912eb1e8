package unnamed;

import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

/**
 * Gives a text component a popup menu of editing commands.
 */
final class TextSupport
{
  private TextSupport()
  {
  }

  static void install(JTextComponent component, JPopupMenu menu)
  {
    component.setComponentPopupMenu(menu);
  }
}
