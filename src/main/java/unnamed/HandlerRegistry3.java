package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Maps match types to their handlers.
 */
public final class HandlerRegistry3
{

  /**
   * Match to handler map.
   */
  private Map map = new HashMap();

  /**
   * The registered handlers.
   */
  private List list = new ArrayList();


  /**
   * Creates a new HandlerRegistry3 object.
   */
  public HandlerRegistry3()
  {
    registerDefaults();
  }


  /**
   * Clears existing mappings and registers defaults.
   */
  public final void clear()
  {
    this.map.clear();
    this.list.clear();

    registerDefaults();
  }


  /**
   * Registers default mapping.
   */
  private void registerDefaults()
  {
    register(MatchType.WEBCAM, new WebcamLink.Invitation());

    // the optional handler is registered only if both flags are enabled

    if (FeatureFlags.isEnabled(StringDecoder.decode("")) && FeatureFlags.isEnabled(StringDecoder.decode("")))
    {
      register(MatchType.OPTIONAL, new SessionRegistry());
    }

    // register generic error handler

    register(MatchType.ERROR, new ErrorHandlerPlugin());
  }


  /**
   * Registers a match-handler mapping key.
   */
  private void register(MatchType match, MatchHandler handler)
  {
    this.map.put(match, handler);
    this.list.add(handler);
  }


  /**
   * Returns the handler for the specified match type.
   */
  public final MatchHandler getHandler(MatchType match)
  {
    return (MatchHandler) this.map.get(match);
  }


  /**
   * Dispatches a chat event to registered handlers until one handles it.
   */
  public final void dispatch(ChatWindow2 view, ChatMessage event)
  {
    Iterator it = this.list.iterator();

    while (it.hasNext())
    {
      MatchHandler handler = (MatchHandler) it.next();

      if (handler.handle(view, event))
      {
        break;
      }
    }
  }


  /**
   * Dispatches an event with a context entry to registered handlers until one
   * handles it.
   */
  public final void dispatchWithContext(ChatWindow2 view, CacheEntry context, ChatMessage event)
  {
    Iterator it = this.list.iterator();

    while (it.hasNext())
    {
      MatchHandler handler = (MatchHandler) it.next();

      if (handler.handleWithContext(view, context, event))
      {
        break;
      }
    }
  }

}
