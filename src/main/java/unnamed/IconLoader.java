package unnamed;

import javax.swing.ImageIcon;

/**
 * The icon shown for a contact: one for an active entry, another for an inactive one.
 */
public final class IconLoader {

  private IconLoader() {
  }

  public static ImageIcon getIcon(Session2 context, CacheEntry entry) {
    if (entry.isActive())
      return LocaleCatalog.loadIcon(StringDecoder.decode(""));
    return LocaleCatalog.loadIcon(StringDecoder.decode(""));
  }

  public static String getSourceLocation(CacheEntry entry) {
    String location = LocaleCatalog.getLocationOf(entry.isActive() ? StringDecoder.decode("") : StringDecoder.decode(""));
    return location == null ? "" : location;
  }
}
