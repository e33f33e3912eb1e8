package unnamed;

final class StatsResetAction extends AppAction
{
  StatsResetAction(String command)
  {
    super(command);
  }

  @Override
  public final void perform(AppContext context)
  {
    context.getStatistics().reset();
  }
}
