package unnamed;

import java.util.ArrayList;

/**
 * The users a session knows while it is connected.
 */
public final class MemberList extends ArrayList
{
  private final Session2 session;
  
  public MemberList(Session2 session)
  {
    this.session = session;
  }
}
