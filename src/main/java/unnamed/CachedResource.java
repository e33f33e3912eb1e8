package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A resource whose content is held in a static cache.
 */
public final class CachedResource extends PageEntry
{

  /**
   * The content cache, keyed by the link of the resource.
   */
  public static final Map contentCache = new HashMap();

  /**
   * The associated name.
   */
  private String name = StringDecoder.decode("") + DateUtil.currentDay();


  /**
   * Creates a new CachedResource object.
   */
  public CachedResource(Session2 session)
  {
    super(session);
  }


  /**
   * Creates a new CachedResource object.
   */
  private CachedResource(Session2 session, byte[] content)
  {
    this(session);

    contentType = session.getMainTab();
    size = content.length;

    kind = PageKind.EMBEDDED;
    location = StringDecoder.decode("");

    key = StringDecoder.decode("");

    // derive the link from the content

    author = ByteEncoder.toString(content);
  }


  /**
   * Creates a new CachedResource object and caches its content.
   */
  public static CachedResource create(Session2 session, byte[] content)
  {
    CachedResource entry = new CachedResource(session, content);

    CachedResource.contentCache.put(entry.author, content);

    return entry;
  }


  /**
   * Copies the state of this object to another one.
   * <p>
   * @param entry The entry to copy to.
   */
  private void copyStateTo(CachedResource entry)
  {
    super.copyTo(entry);

    entry.name = this.name;
  }


  /**
   * Returns the name of the resource.
   * <p>
   * @return The name.
   */
  public final String getName()
  {
    return name;
  }


  /**
   * Copies the cache entry.
   */
  @Override
  public final PageEntry copy()
  {
    CachedResource newNode = new CachedResource(null);
    copyStateTo(newNode);

    return newNode;
  }

}
