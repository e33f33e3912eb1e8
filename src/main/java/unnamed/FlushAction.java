package unnamed;

final class FlushAction extends AppAction
{
  FlushAction(String command)
  {
    super(command);
  }

  @Override
  public final void perform(AppContext context)
  {
    context.getStatistics().flush();
  }
}
