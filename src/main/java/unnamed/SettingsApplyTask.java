package unnamed;

final class SettingsApplyTask extends NamedRunnable
{
  private WorkspaceController owner;
  
  SettingsApplyTask(WorkspaceController settingscontroller, String s)
  {
    super(s);owner = settingscontroller;
  }
  
  @Override
  public final void run()
  {
    if (owner.workspace == null) Log2.handleException(StringDecoder.decode("")); else
      if (owner.mainPanel == null) Log2.handleException(StringDecoder.decode("")); else
        owner.applySetting(owner.context.getSettings().getBoolean(getName()), false);
  }
}
