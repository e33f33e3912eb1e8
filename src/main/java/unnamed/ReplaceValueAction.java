package unnamed;

/**
 * The status a connection tab shows for its profile: a value and the text it is shown with, applied again at an interval.
 */
public final class ReplaceValueAction extends PeriodicTask
{
  private final AppContext context;
  private String currentValue = "";
  private String value = "";
  
  public ReplaceValueAction(AppContext context)
  {
    this.context = context;
  }
  
  public final void refreshValue()
  {
    currentValue = context.getSettingsView().getProperty(StringDecoder.decode(""), "");
    value = context.getSettingsView().getProperty(StringDecoder.decode(""), "");
  }
  
  public final void setInterval(int minutes)
  {
    setDelaySeconds(Math.max(1, minutes) * 60);
  }
  
  /** Sets the status to a value shown without text */
  public final void applyValue(String newValue)
  {
    currentValue = newValue;
    value = "";
    run();
  }
  
  public final void setCurrentValue(String newValue)
  {
    currentValue = newValue;
  }
  
  public final String getValue()
  {
    return value;
  }
  
  public final void setValue(String text)
  {
    value = text;
    run();
  }
  
  public final void run()
  {
    context.getSettingsView().setProperty(StringDecoder.decode(""), currentValue);
    context.getSettingsView().setProperty(StringDecoder.decode(""), value);
    if (context.isConnected()) {
      context.getMainTab().setProperty(StringDecoder.decode(""), value.length() == 0 ? currentValue : value);
    }
  }
}
