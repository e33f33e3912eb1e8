package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** The attributes of named items, by item type. */
public final class Attributes
{
   private static final Map values = new WeakHashMap();

   public static synchronized String getStringProperty(NamedItem item, ItemType type)
   {
      Object value = get(item, type);
      return value == null ? "" : value.toString();
   }

   public static synchronized boolean getBooleanProperty(NamedItem item, ItemType type)
   {
      return Boolean.TRUE.equals(get(item, type));
   }

   public static synchronized void setBooleanProperty(NamedItem item, ItemType type, boolean flag)
   {
      Map map = (Map)values.get(item);
      if(map == null)
         values.put(item, map = new HashMap());
      map.put(type, Boolean.valueOf(flag));
   }

   private static Object get(NamedItem item, ItemType type)
   {
      Map map = (Map)values.get(item);
      return map == null ? null : map.get(type);
   }

   public static synchronized ContentItem findStyle(NamedItem item, ItemType type)
   {
      Object value = get(item, type);
      return value instanceof ContentItem ? (ContentItem)value : null;
   }

   /** Sets the style for the item and the style's type */
   public static synchronized void setPropertyFrom(NamedItem item, ContentItem style)
   {
      Map map = (Map)values.get(item);
      if(map == null)
         values.put(item, map = new HashMap());
      map.put(style.getType(), style);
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
