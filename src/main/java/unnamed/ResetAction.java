package unnamed;

final class ResetAction extends AppAction
{
  ResetAction(String command)
  {
    super(command);
  }

  @Override
  public final void perform(AppContext context)
  {
    context.getViewManager().resetViews();
  }
}
