package unnamed;

/**
 * A node that has no parent.
 */
final class NullNode extends BaseNode
{
	NullNode (Session2 contact)
	{
		super (contact);
	}

	@Override
	public final BaseNode getParent ()
	{
		return null;
	}
}
