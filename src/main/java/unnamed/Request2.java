package unnamed;

/**
 * A message a contact sent, as a chat is told of it.
 */
public interface Request2
{
}
