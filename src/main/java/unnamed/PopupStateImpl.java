package unnamed;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JMenu;

/**
 * The root node of a menu bar's tree.
 */
public final class PopupStateImpl implements PopupState
{
  final MenuBuilder2 source;

  public PopupStateImpl(MenuBuilder2 source)
  {
    this.source = source;
  }
  
  public final MenuItemBase getItem(String key)
  {
    return findItem((Container)source, key);
  }
  
  public final MenuNode addChild(String key, MenuPopulator populator)
  {
    return new ManagedPanel(source, key, populator);
  }

  public final ActionMenuItem addMenuItem(String key)
  {
    return new CommandMenuItem(source, key);
  }

  public final MenuItemBase addCheckBoxItem(String key)
  {
    return new LocalizedCheckBoxItem(source, key);
  }
  
  private static MenuItemBase findItem(Container container, String key)
  {
    Component[] components = container instanceof JMenu ? ((JMenu)container).getMenuComponents() : container.getComponents();
    for (int i = 0; i < components.length; i++)
    {
      if (components[i] instanceof CommandMenuItem && StringUtil.equalsNullSafe(((CommandMenuItem)components[i]).getKey(), key)) {
        return (CommandMenuItem)components[i];
      }
      if (components[i] instanceof Container)
      {
        MenuItemBase item = findItem((Container)components[i], key);
        if (item != null) {
          return item;
        }
      }
    }
    return null;
  }
}
