package unnamed;

/**
 * The tokens a connection tab replaces in the text typed into it.
 */
final class ApplicationCommandHandlers
{
  final AppContext owner;
  private final TokenReplacer[] replacers;
  
  ApplicationCommandHandlers(AppContext owner)
  {
    this.owner = owner;
    replacers = new TokenReplacer[] {
      new UserNameInfo(this, StringDecoder.decode("")),
      new ServerNameInfo(this, StringDecoder.decode("")),
      new HostInfo(StringDecoder.decode("")),
      new UptimeInfo(StringDecoder.decode("")),
      new ElapsedTimeInfo(StringDecoder.decode("")),
      new UsedMemoryInfo(StringDecoder.decode("")),
      new MaxMemoryInfo(StringDecoder.decode("")),
      new NewlineInfo(StringDecoder.decode("")),
      new PlaceholderInfo(StringDecoder.decode(""))
    };
  }
  
  public final TokenReplacer[] getReplacers()
  {
    return replacers;
  }

  /** The typed text with the tokens, which the editor's completion offers, replaced */
  public final String apply(String content)
  {
    for (int i = 0; i < replacers.length; i++)
    {
      content = replacers[i].replaceToken(content);
    }
    return content;
  }
}
