package unnamed;

/** The operations of a report under the names its reply handler tests them by. */
final class ReportMode
{
  static final FlagOperation EDIT = FlagOperation.SET;

  private ReportMode()
  {
  }
}
