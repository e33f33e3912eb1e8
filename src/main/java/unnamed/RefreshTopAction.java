package unnamed;

final class RefreshTopAction extends AppAction
{
  RefreshTopAction(String command)
  {
    super(command);
  }

  @Override
  public final void perform(AppContext context)
  {
    context.getViewManager().getViewPanel().refresh(3);
  }
}
