package unnamed;

final class HostInfo extends TokenReplacer
{
  HostInfo(String name)
  {
    super(name);
  }

  @Override
  public final String getReplacement()
  {
    return BuildInfo.getVersion();
  }
}
