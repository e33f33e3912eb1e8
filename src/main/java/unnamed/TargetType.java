package unnamed;

/**
 * The kind of target a chat window talks to: one contact or a group of members.
 */
public enum TargetType {
  CONTACT, GROUP
}
