package unnamed;

public abstract class TargetPanel extends ItemSource
{
	protected Session2 host;
	protected Contact target;

	protected TargetPanel (Session2 host, Contact target)
	{
		super (target.isGroup () ? StringDecoder.decode ("") : StringDecoder.decode ("") + target.getName ());

		this.host = host;

		this.target = target;
	}

	public Contact getTarget ()
	{
		return target;
	}
}
