package unnamed;

/**
 * A saved status of a profile: its value, the text it is shown with, its background image and its kind.
 */
public final class VaultItem
{
  private final String url;
  private final String label;
  private final String encoding;
  private final int kind;
  
  public VaultItem(String url, String label, String encoding, int kind)
  {
    this.url = url == null ? "" : url;
    this.label = label;
    this.encoding = encoding;
    this.kind = kind;
  }
  
  public final String getUrl()
  {
    return url;
  }
  
  public final String getLabel()
  {
    return label;
  }
  
  public final String getEncoding()
  {
    return encoding;
  }
  
  public final int getKind()
  {
    return kind;
  }
  
  public final String getName()
  {
    return label == null || label.length() == 0 ? encoding : label;
  }
}
