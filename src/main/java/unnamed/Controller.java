package unnamed;

/**
 * The controller a session's view is driven by.
 */
public interface Controller
{
  void selectProfile(String profileName);
  
  void dispose();
  
  /** Clears what the view shows of the session, as when the server has no records for it */
  void reset();
}
