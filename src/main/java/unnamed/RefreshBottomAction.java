package unnamed;

final class RefreshBottomAction extends AppAction
{
  RefreshBottomAction(String command)
  {
    super(command);
  }

  @Override
  public final void perform(AppContext context)
  {
    context.getViewManager().getViewPanel().refresh(7);
  }
}
