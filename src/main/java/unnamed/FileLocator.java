package unnamed;

import java.io.File;

/**
 * Locates the files of a session.
 */
public interface FileLocator
{
  File locate(String name, String id);

  default File resolve(String name, CacheEntry entry)
  {
    return locate(name, entry.getId());
  }

  default File getFile(String name, String id)
  {
    return locate(name, id);
  }
}
