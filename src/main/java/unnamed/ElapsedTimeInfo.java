package unnamed;

final class ElapsedTimeInfo extends TextFilter
{
  ElapsedTimeInfo(String name)
  {
    super(name);
  }

  @Override
  public final String getReplacement()
  {
    return Format2.formatElapsed(ElapsedClock.elapsedMillis());
  }
}
