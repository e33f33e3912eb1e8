package unnamed;

final class Notice
{
  private String description;
  private boolean enabled;
  private String hint;

  public Notice(String description, boolean enabled, String hint)
  {
    this.description = description;
    this.enabled = enabled;
    this.hint = hint;
  }

  public final boolean isEnabled()
  {
    return enabled;
  }

  public final String describe()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(description+StringDecoder.decode(""));
    if (hint != null)
    {
      buffer.append(StringDecoder.decode("")+hint+
        StringDecoder.decode(""));
    }
    buffer.append(StringDecoder.decode(""));
    return buffer.toString();
  }

  public final String describeShort()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(description+StringDecoder.decode(""));
    if (hint != null)
    {
      buffer.append(StringDecoder.decode("")+hint+"\n");
    }
    buffer.append("\n");
    return buffer.toString();
  }
}
