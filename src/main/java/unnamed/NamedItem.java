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
  private final Map bars = new HashMap();
  boolean enabled = true;
  private String flag;
  private String value;
  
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

  public final boolean isEnabled()
  {
    return enabled;
  }

  public final void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  public final void setEnabled(String enabled)
  {
    setEnabled(Boolean.valueOf(enabled).booleanValue());
  }

  public final BarSettings findBar(String name)
  {
    return (BarSettings)bars.get(name);
  }

  public final void setFlag(String flag)
  {
    this.flag = flag;
  }

  public final void setValue(String value)
  {
    this.value = value;
  }
}
