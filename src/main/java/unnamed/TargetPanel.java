package unnamed;

public abstract class TargetPanel extends ItemSource
{
	protected Session2 host;
	protected CacheEntry target;
	protected String label;
	protected ItemKind kind;
	protected ConfigStore.Key rule;

	protected TargetPanel (Session2 host, CacheEntry target)
	{
		super (target.isGroup () ? StringDecoder.decode ("") : StringDecoder.decode ("") + target.getName ());

		this.host = host;

		this.target = target;

		this.label = target.getName ();

		this.kind = target.getKind ();

		this.rule = ConfigStore.contactFilter;
	}

	public CacheEntry getTarget ()
	{
		return target;
	}
}
