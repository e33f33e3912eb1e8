package unnamed;

/**
 * Assigns the current account to a node on confirmation.
 */
final class ActionHandler3 implements CredentialsCallback
{

  /**
   * Reference to the application.
   */
  private Application app;

  /**
   * The associated node.
   */
  private AccountEntry node;


  /**
   * Creates a new ActionHandler3 object.
   */
  ActionHandler3(Application application, AccountEntry node)
  {
    app = application;

    this.node = node;
  }


  /**
   * Not used.
   */
  public final void setCredentials(String u, String p, String s)
  {
  }


  /**
   * @see CredentialsCallback#confirm()
   */
  public final void confirm()
  {
    node.setAccount(app.context.getAccountManager().getCurrentAccount());

    app.secondaryNode.refreshVisibility(true, false);
    app.accountsNode.refreshVisibility(true, false);
  }

}
