package unnamed;

/**
 * A node of a session's contact tree.
 */
abstract class BaseNode extends NamedItem
{
	BaseNode (Session2 session)
	{
		super (session);
	}

	public abstract BaseNode getParent ();
}
