package unnamed;

/**
 * Why a session lost its server, and whether it may connect again.
 */
public enum DisconnectReason
{
  HOST_UNKNOWN(true);
  
  private final boolean reconnectable;
  
  private DisconnectReason(boolean reconnectable)
  {
    this.reconnectable = reconnectable;
  }
  
  public final boolean isReconnectable()
  {
    return reconnectable;
  }
  
  public final String getLabel()
  {
    return Messages.getTextOrSelf(name());
  }
}
