package unnamed;

import javax.swing.ImageIcon;

public final class LocaleCatalog
{
    public static ImageHandle loadImageInfo(String name)
    {
        return ResourceLookup.lookup(name, new LookupOptions()).getHandle();
    }

    public static ImageIcon loadIcon(String name)
    {
        ImageHandle handle = ResourceLookup.lookup(name, new LookupOptions()).getHandle();
        return handle == null ? null : handle.toIcon();
    }
}
