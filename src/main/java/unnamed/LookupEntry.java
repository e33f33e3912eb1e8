package unnamed;

/**
 * An item of a session looked up by its name.
 */
public final class LookupEntry
{
  private final String name;
  
  public LookupEntry(String name)
  {
    this.name = name;
  }
  
  @Override
  public String toString()
  {
    return name;
  }
}
