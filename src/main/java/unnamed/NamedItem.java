package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An item of a session's view; one of them is the default.
 */
public abstract class NamedItem
{
  protected final AppHost host;
  private final Map flags = new HashMap();
  
  protected NamedItem(AppHost host)
  {
    this.host = host;
  }

  protected NamedItem()
  {
    this(null);
  }
  
  public boolean isDefault()
  {
    return false;
  }
  
  /** How the item tells of the trigger; made the first time it is asked for */
  public final synchronized MarkupFlags getFlags(StateFlag trigger)
  {
    MarkupFlags markupFlags = (MarkupFlags)flags.get(trigger);
    if (markupFlags == null)
    {
      markupFlags = new MarkupFlags();
      flags.put(trigger, markupFlags);
    }
    return markupFlags;
  }

  public boolean isHidden()
  {
    return false;
  }
}
