package unnamed;

/**
 * Kinds of a session's tabs.
 */
public enum ChannelKind
{
  NORMAL(0),
  SPECIAL(1);
  
  private final int id;
  
  private ChannelKind(int id)
  {
    this.id = id;
  }
  
  public final int getId()
  {
    return id;
  }
  
  /** @return the kind with the given id, or the normal kind if there is none */
  public static ChannelKind fromId(int id)
  {
    for (ChannelKind kind : values()) {
      if (kind.id == id) {
        return kind;
      }
    }
    return NORMAL;
  }
}
