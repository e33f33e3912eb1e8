package unnamed;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Locates a session's files: the path of the given name, made for the given id or else for the session's profile.
 */
final class EncodedFileStore implements FileLocator
{
  private final Session2 session;
  
  EncodedFileStore(Session2 session)
  {
    this.session = session;
  }
  
  public final File locate(String name, String id)
  {
    String owner = id == null ? session.getProfileName() : id;
    if (owner == null) {
      return AppPaths2.getFile(name);
    }
    try
    {
      return AppPaths2.getFileWithArg(name, URLEncoder.encode(owner, "UTF-8"));
    }
    catch (UnsupportedEncodingException ex)
    {
      throw new IllegalStateException(ex);
    }
  }
}
