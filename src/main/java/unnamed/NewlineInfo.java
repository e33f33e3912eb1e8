package unnamed;

final class NewlineInfo extends TextFilter
{
  NewlineInfo(String name)
  {
    super(name);
  }

  @Override
  public final String getReplacement()
  {
    return "\r\n";
  }
}
