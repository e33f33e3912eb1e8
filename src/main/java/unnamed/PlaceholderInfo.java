package unnamed;

final class PlaceholderInfo extends TokenReplacer
{
  PlaceholderInfo(String name)
  {
    super(name);
  }

  @Override
  public final String getReplacement()
  {
    return StringDecoder.decode("");
  }
}
