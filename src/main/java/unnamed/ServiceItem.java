package unnamed;

/**
 * An accepted service shown as a tab of a chat frame.
 */
public final class ServiceItem {
  private final ServiceHandler handler;

  private ServiceItem(ServiceHandler handler) {
    this.handler = handler;
  }

  public static ServiceItem of(ServiceHandler handler) {
    return new ServiceItem(handler);
  }

  public final ServiceHandler getHandler() {
    return handler;
  }
}
