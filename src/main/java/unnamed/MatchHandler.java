package unnamed;

/**
 * Handler of the chat messages of a window; each method returns whether it handled the message.
 */
public interface MatchHandler
{

  boolean handle(ChatWindow2 view, ChatMessage event);


  boolean handleWithContext(ChatWindow2 view, CacheEntry context, ChatMessage event);

}
