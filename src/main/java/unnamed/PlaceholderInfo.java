package unnamed;

final class PlaceholderInfo extends TextFilter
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
