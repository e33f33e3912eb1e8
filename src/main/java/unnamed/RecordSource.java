package unnamed;

/**
 * A session handler that gives the settings a record list request is made from.
 */
public interface RecordSource
	extends Settings
{
}
