package unnamed;

final class PlaylistClearAction extends AppAction
{
  PlaylistClearAction(String command)
  {
    super(command);
  }

  @Override
  public final void perform(AppContext context)
  {
    context.getPlayback().clear();
  }
}
