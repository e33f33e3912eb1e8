package unnamed;

/**
 * Triggers a refresh through the application's updater.
 */
final class RefreshAction3 extends AccountEntry
{

  /**
   * Reference to the application.
   */
  private Application app;


  /**
   * Creates a new RefreshAction3 object.
   */
  RefreshAction3(Application application, String s)
  {
    super(s);
    app = application;
  }


  @Override
  public final void performAction()
  {
    app.context.getUpdater().refreshAll();
  }

}
