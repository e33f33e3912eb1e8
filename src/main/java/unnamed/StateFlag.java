package unnamed;

/**
 * What happened to an entry of a connection tab, as its notifications are set for.
 */
public enum StateFlag
{
  TRACE, LOADED, ACTIVE, IDLE;
  
  public final String getName()
  {
    return name().toLowerCase();
  }
  
  public final String getLabel()
  {
    return Messages.getText(StringDecoder.decode("") + getName());
  }
}
