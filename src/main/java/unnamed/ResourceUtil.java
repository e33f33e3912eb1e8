package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public final class ResourceUtil
{
    public static URL getFileResource(File folder, String name) throws MalformedURLException
    {
        if(FileUtils2.isArchive(folder))
        {
            return new URL("jar:" + folder.toURI().toURL().toExternalForm() + "!/" + name);
        }
        return new File(folder, name).toURI().toURL();
    }
}
