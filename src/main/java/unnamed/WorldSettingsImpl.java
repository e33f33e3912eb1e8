package unnamed;

/**
 * The settings of the world a connection tab's session is connected to, as its chat windows use them.
 */
public final class WorldSettingsImpl implements WorldSettings
{
  private final Session2 session;
  public boolean truncateTitles;
  
  public WorldSettingsImpl(Session2 session)
  {
    this.session = session;
  }
  
  public final ChatTab getDefaultTab()
  {
    MainFrame frame = (MainFrame)session.getController();
    return frame.useAlternate ? frame.getWindow() : new RootPathSupplier(frame);
  }
}
