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
}
