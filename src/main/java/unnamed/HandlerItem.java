package unnamed;

/**
 * An accepted session shown as a tab of a chat frame.
 */
public final class HandlerItem {
  private final SessionHandler handler;

  private HandlerItem(SessionHandler handler) {
    this.handler = handler;
  }

  public static HandlerItem of(SessionHandler handler) {
    return new HandlerItem(handler);
  }

  public final SessionHandler getHandler() {
    return handler;
  }
}
