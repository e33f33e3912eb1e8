package unnamed;

import java.awt.Image;

public final class LocaleCatalog
{
    public static Image loadImageInfo(String name)
    {
        return ResourceLookup.lookup(name, new LookupOptions()).getHandle();
    }
}
