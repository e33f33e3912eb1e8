package unnamed;

final class HostInfo extends TextFilter
{
  HostInfo(String name)
  {
    super(name);
  }

  @Override
  public final String getReplacement()
  {
    return VersionInfo.getBuildVersion();
  }
}
