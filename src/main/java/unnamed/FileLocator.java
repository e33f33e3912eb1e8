package unnamed;

import java.io.File;

/**
 * Locates the files of a session.
 */
public interface FileLocator
{
  File locate(String name, String id);

  /** The entry's file; the profile's own files are those of the session's profile, as getCurrentId names them */
  default File resolve(String name, CacheEntry entry)
  {
    return locate(name, entry.isProfile() ? null : entry.getId());
  }

  default File getFile(String name, String id)
  {
    return locate(name, id);
  }
}
