package unnamed;

import java.util.HashMap;

/**
 * Texts and resources a session has loaded for its server, by key.
 */
public final class LocalizedResourceMap extends HashMap
{
  private final transient Session2 session;
  
  public LocalizedResourceMap(Session2 session)
  {
    this.session = session;
  }
}
