package unnamed;

/**
 * How a distribution of the program names itself.
 */
public final class Branding
{
  public final String getTitleOverride()
  {
    return AppSettings.getString(StringDecoder.decode(""));
  }
}
