package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** The attributes of named items, by item type: a flag and a style for each type. */
public final class Attributes
{
   private static final Map flags = new WeakHashMap();
   private static final Map styles = new WeakHashMap();

   /** The text of the item's style of the type, which holds the markers around the part a title is made of */
   public static synchronized String getStringProperty(NamedItem item, ItemType type)
   {
      return getText(item, type);
   }

   public static synchronized boolean getBooleanProperty(NamedItem item, ItemType type)
   {
      return Boolean.TRUE.equals(get(flags, item, type));
   }

   public static synchronized void setBooleanProperty(NamedItem item, ItemType type, boolean flag)
   {
      put(flags, item, type, Boolean.valueOf(flag));
   }

   private static Object get(Map values, NamedItem item, ItemType type)
   {
      Map map = (Map)values.get(item);
      return map == null ? null : map.get(type);
   }

   private static void put(Map values, NamedItem item, ItemType type, Object value)
   {
      Map map = (Map)values.get(item);
      if(map == null)
         values.put(item, map = new HashMap());
      map.put(type, value);
   }

   public static synchronized ContentItem findStyle(NamedItem item, ItemType type)
   {
      return (ContentItem)get(styles, item, type);
   }

   /** Sets the style for the item and the style's type */
   public static synchronized void setPropertyFrom(NamedItem item, ContentItem style)
   {
      put(styles, item, style.getType(), style);
   }

   public static synchronized String extractTag(NamedItem item, String name)
   {
      return item instanceof CacheEntry ? ((CacheEntry)item).getProperty(name) : null;
   }

   public static synchronized String getText(NamedItem item, ItemType type)
   {
      ContentItem style = findStyle(item, type);
      return style == null ? "" : style.getText();
   }
}
