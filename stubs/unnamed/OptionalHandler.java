package unnamed;

/**
 * Stand-in for the private-conversation handler (SessionRegistry), which needs otr4j engine classes that the
 * served otr4j jar does not have. Like that handler while no private conversation is open, it takes no message,
 * so each goes on to the next handler.
 */
public final class OptionalHandler implements MatchHandler
{

  public final boolean handle(ChatWindow2 view, ChatMessage event)
  {
    return false;
  }


  public final boolean handleWithContext(ChatWindow2 view, CacheEntry context, ChatMessage event)
  {
    return false;
  }

}
