package unnamed;

/** How a bar of an item is shown: its caption, label, width and shortcut key. */
public final class BarSettings
{
  public String caption;
  public String label;
  public int width;
  public String key;

  public final void setLabel(String label)
  {
    this.label = label;
  }
}
