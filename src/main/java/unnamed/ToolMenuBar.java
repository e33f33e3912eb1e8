package unnamed;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuBar;

/**
 * The tool's menu bar.
 */
public final class ToolMenuBar extends JMenuBar implements MenuOwner
{

  /**
   * The popup state implementation.
   */
  private MenuHandler model = new PopupStateImpl(this);


  /**
   * Returns the menus contained in this bar.
   */
  public final MenuItemBase[] getMenus()
  {
    List menus = new ArrayList();

    for (Component component : getComponents())
    {
      if (component instanceof MenuItemBase)
      {
        menus.add(component);
      }
    }

    return (MenuItemBase[]) menus.toArray(new MenuItemBase[0]);
  }


  /**
   * Unsupported operation in this class.
   */
  public final void addSeparator()
  {
    throw new RuntimeException(StringDecoder.decode(""));
  }


  /**
   * Invalidates the widget tree of this bar.
   */
  public final void refreshMenus()
  {
    WidgetTreeUtil.invalidateAll(this);
  }


  /**
   * Not used.
   */
  public final void reset()
  {
  }


  /**
   * @see MenuOwner#getModel()
   */
  public final MenuHandler getModel()
  {
    return model;
  }

}
