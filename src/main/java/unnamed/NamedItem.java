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

  /** An item known without the host it belongs to */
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

  /** Whether the item is kept out of the lists the user sees */
  public boolean isHidden()
  {
    return false;
  }
}
