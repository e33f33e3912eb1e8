package unnamed;

final class RefreshSettingsAction extends AppAction
{
  RefreshSettingsAction(String command)
  {
    super(command);
  }

  @Override
  public final void perform(AppContext context)
  {
    context.getViewManager().getSettingsView().reload();
  }

  @Override
  public final String toString()
  {
    return StringDecoder.decode("");
  }
}
