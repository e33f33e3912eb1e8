package unnamed;

import javax.swing.Icon;

/**
 * Not immutable, not thread-safe
 */
public final class Favorite {
  private String id;
  private String protocol;
  private boolean autoStart;

  public Favorite(TokenReader reader) {
    setID(reader.getAttribute(MostRecentSupport.getString("")));
    setProtocol(reader.getAttribute(MostRecentSupport.getString("")));
    setAutoStart(reader.isAttributeBlank(MostRecentSupport.getString("")));
  }

  public Favorite(String id, String protocol) {
    setProtocol(protocol);
    setID(id);
  }

  private void setID(String id) {
    if (id == null)
      throw new NullPointerException(MostRecentSupport.getString(""));

    this.id = id;
  }

  private void setProtocol(String protocol) {
    if (protocol == null)
      protocol = MostRecentSupport.getString("");

    this.protocol = protocol;
  }

  /** The favourite as an element, as the constructor reads it back */
  public final XmlNode toNode() {
    XmlNode node = new XmlNode(MostRecentSupport.getString(""));
    node.setAttribute(MostRecentSupport.getString(""), this.id);
    node.setAttribute(MostRecentSupport.getString(""), this.protocol);
    if (!this.autoStart)
      node.setAttribute(MostRecentSupport.getString(""), String.valueOf(true));
    return node;
  }

  public final String getID() {
    return this.id;
  }
  public final String toString() {
    return this.protocol + ":" + this.id;
  }

  public final String getText() {
    String name = isDirect() ? Messages.getText(MostRecentSupport.getString("")) : this.id;
    return name + (autoStart ? " *" : "");
  }

  public final Icon getIcon() {
    return isFileProtocol() ? LocaleCatalog.loadIcon(MostRecentSupport.getString("")) : null;
  }

  public final boolean equals(String protocol, String id) {
    return StringUtil.equalsNullSafe(this.protocol, protocol) && StringUtil.equalsNullSafe(this.id, id);
  }

  public final boolean isDirect() {
    return id.startsWith(MostRecentSupport.getString(""));
  }

  public final boolean isFileProtocol() {
    return protocol.equalsIgnoreCase(MostRecentSupport.getString(""));
  }

  public final void setAutoStart(boolean autoStart) {
    this.autoStart = autoStart;
  }

  public final boolean isAutoStart() {
    return this.autoStart;
  }

  public final XmlNode toConfig() {
    if (this.id == null || this.protocol == null)
      throw new NullPointerException(MostRecentSupport.getString("") + this.id + MostRecentSupport.getString("") + this.protocol);

    XmlNode node = new XmlNode(MostRecentSupport.getString(""));
    node.setAttribute(MostRecentSupport.getString(""), this.id);
    node.setAttribute(MostRecentSupport.getString(""), this.protocol);
    node.setAttribute(MostRecentSupport.getString(""), String.valueOf(autoStart));

    return node;
  }
}
