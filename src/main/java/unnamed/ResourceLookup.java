package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public final class ResourceLookup
{
    private final ImageHandle handle;

    private ResourceLookup(ImageHandle handle)
    {
        this.handle = handle;
    }

    public static ResourceLookup lookup(String key, LookupOptions options)
    {
        URL url = findUrl(key, options);
        return new ResourceLookup(url == null ? null : ImageHandle.fromUrl(url));
    }

    public static URL find(String key)
    {
        return findUrl(key, new LookupOptions());
    }

    private static URL findUrl(String key, LookupOptions options)
    {
        if(key == null || key.length() == 0)
        {
            return null;
        }
        URL url = options.getClassLoader().getResource(key.startsWith("/") ? key.substring(1) : key);
        if(url != null)
        {
            return url;
        }
        File file = new File(key);
        if(!file.isFile())
        {
            return null;
        }
        try
        {
            return file.toURI().toURL();
        }
        catch(MalformedURLException e)
        {
            return null;
        }
    }

    public final ImageHandle getHandle()
    {
        return handle;
    }
}
