package unnamed;

/**
 * What a record list request is made for: it receives the position the server's reply gives.
 */
public interface Settings
	extends MessageTarget
{
}
