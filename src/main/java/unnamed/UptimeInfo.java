package unnamed;

final class UptimeInfo extends TokenReplacer
{
  UptimeInfo(String name)
  {
    super(name);
  }

  @Override
  public final String getReplacement()
  {
    return Format2.formatSeconds((int)(SystemClock.currentMillis()/1000), 2);
  }
}
