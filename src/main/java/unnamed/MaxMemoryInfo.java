package unnamed;

final class MaxMemoryInfo extends TokenReplacer
{
  MaxMemoryInfo(String name)
  {
    super(name);
  }

  @Override
  public final String getReplacement()
  {
    return SizeFormat.formatBytes(Runtime.getRuntime().maxMemory());
  }
}
