package unnamed;

/**
 * How a connection tab tells of a trigger of an entry, and when it last did.
 */
public final class MarkupFlags
{
  public boolean logToPanel;
  public boolean desktopNotice;
  public boolean popupNotice;
  public boolean linuxNotice;
  public boolean macNotice;
  public boolean reportEvent;
  public boolean launchTemplate;
  public boolean statusMessage;
  public boolean launchWorker;
  public boolean positionOn;
  public boolean positionOff;
  public String label;
  public int minimumSeconds;
  private long lastNotice;
  
  public final synchronized boolean isRefreshDue()
  {
    boolean asked = logToPanel || desktopNotice || popupNotice || linuxNotice || macNotice || reportEvent || launchTemplate || statusMessage || launchWorker || positionOn || positionOff;
    return asked && System.currentTimeMillis() - lastNotice >= minimumSeconds * 1000L;
  }
  
  public final synchronized void flushPending()
  {
    lastNotice = System.currentTimeMillis();
  }
}
