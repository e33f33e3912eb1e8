package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The content a session received for each resource, with the name it was offered under, written to a local file
 * when the resource is opened.
 */
public final class FileCache
{
    private final Map contents = new HashMap();

    private final Map names = new HashMap();

    public final synchronized void put(CachedResource resource, String name, byte[] content)
    {
        contents.put(resource, content);
        names.put(resource, name);
    }

    /** The local file of the resource's content, or null when it could not be written */
    public final synchronized File getLocalFile(CachedResource resource)
    {
        File file = FileUtils2.createTempFile(String.valueOf(names.get(resource)));
        try
        {
            FileUtils2.writeBytes(file, (byte[]) contents.get(resource));
            return file;
        }
        catch (IOException e)
        {
            Log2.logError(file.getPath(), e);
            return null;
        }
    }
}
