package unnamed;

/**
 * The activity shown on a chat window's tab: nothing new, an alert, or activity.
 */
public enum ActivityState {
  IDLE, ALERT, ACTIVE
}
