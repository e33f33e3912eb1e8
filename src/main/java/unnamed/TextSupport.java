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

  /** Shows the menu on the component's popup trigger. */
  static void install(JTextComponent component, JPopupMenu menu)
  {
    component.setComponentPopupMenu(menu);
  }
}
