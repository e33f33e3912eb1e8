package unnamed;

/**
 * Receives the position a server reply gives.
 */
public interface MessageTarget
{
	void setPosition(int x, int y);
}
