package unnamed;

public abstract class TokenReplacer
{
  private String token;
  
  public TokenReplacer(String string, byte ignored)
  {
    this(string);
  }
  
  public TokenReplacer(String string)
  {
    token = string;
  }
  
  public abstract String getReplacement();
  
  public final String getToken()
  {
    return token;
  }
  
  public final String replaceToken(String content)
  {
    if (content.contains(token)) {
      return StringUtil.replace(content, token, getReplacement());
    }
    return content;
  }

  /** The text with the tokens that need no connection replaced; line breaks only when asked */
  public static String apply(String content, boolean lineBreaks)
  {
    TokenReplacer[] replacers = new TokenReplacer[] {
      new HostInfo(StringDecoder.decode("")),
      new UptimeInfo(StringDecoder.decode("")),
      new UsedMemoryInfo(StringDecoder.decode("")),
      new PlaceholderInfo(StringDecoder.decode("")),
      new NewlineInfo(StringDecoder.decode(""))
    };
    for (int i = 0; i < replacers.length; i++) {
      if (!lineBreaks && replacers[i] instanceof NewlineInfo) continue;
      content = replacers[i].replaceToken(content);
    }
    return content;
  }
}
