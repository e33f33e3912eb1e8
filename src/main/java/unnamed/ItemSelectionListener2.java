package unnamed;

/**
 * Item select tree handler.
 */
final class ItemSelectionListener2 implements ResultHandler
{

  /**
   * Reference to the application.
   */
  private Application app;


  /**
   * Creates a new ItemSelectionListener2 object.
   */
  ItemSelectionListener2(Application application)
  {
    app = application;
  }


  /**
   * Finds or creates the node for the selection and refreshes it.
   */
  public final void handle(AccountEntry selection)
  {
    ItemSource node = app.accountsNode.getChildById(StringDecoder.decode("") + selection.getDescription());

    if (node == null)
    {
      node = new AccountNode(selection);
      app.accountsNode.addChild(node);
    }

    node.refreshVisibility(true, false);
    app.accountsNode.refreshVisibility(true, false);
  }

}
