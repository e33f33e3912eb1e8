package unnamed;

/**
 * A message body asking the other side to do something; its text says what.
 */
public final class ActionMessage extends Payload {
}
