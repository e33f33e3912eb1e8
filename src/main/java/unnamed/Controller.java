package unnamed;

/**
 * The controller a session's view is driven by.
 */
public interface Controller
{
  void selectProfile(String profileName);
  
  void dispose();
  
  void reset();
}
