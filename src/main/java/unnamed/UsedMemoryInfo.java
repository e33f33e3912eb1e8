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
    return SizeFormat.format(Runtime.getRuntime().totalMemory()-Runtime.getRuntime().freeMemory());
  }
}
