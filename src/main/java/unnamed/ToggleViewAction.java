package unnamed;

/**
 * Moves the accounts node between the root and group nodes.
 */
final class ToggleViewAction extends NamedRunnable
{

  /**
   * The application reference.
   */
  private Application app;


  /**
   * Creates a new ToggleViewAction object.
   */
  ToggleViewAction(Application appObject, String name)
  {
    super(name);

    app = appObject;
    run();
  }


  @Override
  public final void run()
  {
    if (app.context.getSettings().getBoolean(StringDecoder.decode("")))
    {
      app.rootNode.detachChild(app.accountsNode);
      app.groupNode.detachChild(app.accountsNode);
      app.groupNode.addChild(app.accountsNode);

      app.groupNode.setExpanded(true);
    }
    else
    {
      app.groupNode.detachChild(app.accountsNode);
      app.rootNode.detachChild(app.accountsNode);
      app.rootNode.addChild(app.accountsNode);
    }
  }

}
