package unnamed;

/**
 * How a distribution of the program names itself.
 */
public final class Branding
{
  /** The title shown in place of a profile's own, or null */
  public final String getTitleOverride()
  {
    return AppSettings.getString(StringDecoder.decode(""));
  }
}
