package unnamed;

/**
 * An item of a session's view; one of them is the default.
 */
public abstract class NamedItem
{
  protected final AppHost host;
  
  protected NamedItem(AppHost host)
  {
    this.host = host;
  }
  
  public boolean isDefault()
  {
    return false;
  }
}
