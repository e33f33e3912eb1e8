package unnamed;

/**
 * What the host of a session (the tab it is shown in) is told about it.
 */
public interface HostCallback
{
  void notify(String message, MessageLevel level);
  
  void notify(String message, MessageLevel level, MessageLevel fallback);
  
  void notifyProfile(SettingsFile profile, String message);
  
  Feature getPrimaryFeature();
  
  /** The session is signed in */
  void startUp();
}
