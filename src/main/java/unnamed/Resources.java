package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/** Finds the program's resources: on the class path, else as local files. */
public final class Resources
{
    private Resources()
    {
    }

    public static URL getResource(String key)
        throws IOException
    {
        return ResourceLookup.find(key);
    }

    public static URL toUrl(File file)
        throws MalformedURLException
    {
        return file.toURI().toURL();
    }
}
