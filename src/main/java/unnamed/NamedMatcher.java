package unnamed;

/**
 * Base class for matchers that hold a pattern.
 */
abstract class NamedMatcher
{

  /**
   * The pattern associated with this matcher.
   */
  protected String pattern;


  /**
   * Creates a new NamedMatcher object.
   *
   * @param pattern The pattern of this matcher.
   */
  public NamedMatcher(String pattern)
  {
    this.pattern = pattern;
  }


  /**
   * Checks whether the specified strings match.
   *
   * @return True if matched, false otherwise.
   */
  public abstract boolean matches(String serverName, String message);


  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    return StringDecoder.decode("") + pattern + "]";
  }

}
