package unnamed;

final class PlayerStopAction extends AppAction
{
  PlayerStopAction(String command)
  {
    super(command);
  }

  @Override
  public final void perform(AppContext context)
  {
    context.getPlayback().stop();
  }
}
