package unnamed;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuBar;

/**
 * The tool's menu bar.
 */
public final class ToolMenuBar extends JMenuBar implements MenuBuilder2
{

  /**
   * The popup state implementation.
   */
  private PopupState model = new PopupStateImpl(this);


  /**
   * Returns the menus contained in this bar.
   */
  public final MenuItemBase[] getEntries()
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
   * Returns the root of the menus, where an entry is found by its key.
   */
  public final PopupState getMenu()
  {
    return model;
  }


  /**
   * @see MenuBuilder2#getRootNode()
   */
  public final PopupState getRootNode()
  {
    return model;
  }

}
