package unnamed;

final class NewlineInfo extends TokenReplacer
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
