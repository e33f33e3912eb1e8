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

    /** Keeps the content under the resource's key, as equal resources stand for the same offer */
    public final synchronized void put(CachedResource resource, String name, byte[] content)
    {
        contents.put(resource.toKeyString(), content);
        names.put(resource.toKeyString(), name);
    }

    /** The local file of the resource's content, under the last part of its offered name, or null when it could not be written */
    public final synchronized File getLocalFile(CachedResource resource)
    {
        String name = String.valueOf(names.get(resource.toKeyString()));
        File file = FileUtils2.createTempFile(name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1));
        try
        {
            FileUtils2.writeBytes(file, (byte[]) contents.get(resource.toKeyString()));
            return file;
        }
        catch (IOException e)
        {
            Log2.logError(file.getPath(), e);
            return null;
        }
    }
}
