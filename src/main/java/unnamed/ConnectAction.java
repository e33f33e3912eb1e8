package unnamed;

/**
 * Refreshes the accounts node.
 */
final class ConnectAction extends NamedRunnable
{

  /**
   * Reference to the application.
   */
  private Application app;


  /**
   * Creates a new ConnectAction object.
   */
  ConnectAction(Application application, String s)
  {
    super(s);

    app = application;
  }


  @Override
  public final void run()
  {
    app.accountsNode.refreshVisibility(true, false);
  }

}
