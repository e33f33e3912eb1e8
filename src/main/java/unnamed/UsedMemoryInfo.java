package unnamed;

final class UsedMemoryInfo extends TokenReplacer
{
  UsedMemoryInfo(String name)
  {
    super(name);
  }

  @Override
  public final String getReplacement()
  {
    return SizeFormat.formatBytes(Runtime.getRuntime().totalMemory()-Runtime.getRuntime().freeMemory());
  }
}
