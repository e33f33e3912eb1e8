package unnamed;

/**
 * Something waiting for a reply that can describe itself when the reply is late.
 */
public interface TimeoutReporter
{
	String describe();
}
