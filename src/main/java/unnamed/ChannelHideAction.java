package unnamed;

final class ChannelHideAction extends AppAction
{
  ChannelHideAction(String command)
  {
    super(command);
  }

  @Override
  public final void perform(AppContext context)
  {
    context.getWorld().hideCurrent();
  }
}
