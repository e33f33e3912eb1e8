package unnamed;

final class ElapsedTimeInfo extends TokenReplacer
{
  ElapsedTimeInfo(String name)
  {
    super(name);
  }

  @Override
  public final String getReplacement()
  {
    return Format2.formatLong(ElapsedClock.elapsedMillis());
  }
}
