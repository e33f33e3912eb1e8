package unnamed;

public final class GuardedItem extends TargetPanel
{

	public GuardedItem(Session2 session, CacheEntry entry)
	{
		super(session, entry);
	}

	@Override
	public final boolean isAutoStart()
	{
		return true;
	}

	@Override
	public final int getPriority()
	{
		return 5;
	}

	@Override
	public final String getDescription()
	{
		return ItemSortUtil.displayText(this.host, this.target);
	}

	@Override
	public final boolean isAlwaysVisible()
	{
		return true;
	}

	@Override
	public final boolean isVisible()
	{
		if ( this.host == null )
		{
			throw new NullPointerException( StringDecoder.decode( "" ) );
		}
		else if ( !this.host.isReady() )
		{
			return false;
		}
		else if ( this.host.getSettings() == null )
		{
			throw new NullPointerException( StringDecoder.decode( "" ) );
		}
		else if ( this.target == null )
		{
			throw new NullPointerException( StringDecoder.decode( "" ) );
		}
		else
		{
			if ( this.target.isDisposed() )
			{
				throw new NullPointerException( StringDecoder.decode( "" ) );
			}

			if ( this.rule == null )
			{
				Log2.handleException( StringDecoder.decode( "" ) + this.label + StringDecoder.decode( "" ) + this.kind + StringDecoder.decode( "" ) + this.host.getConnectionName() );
				return false;
			}

			if ( this.target.supports( Edition.RESTRICTED ) && !this.host.getSettings().getBoolean( StringDecoder.decode( "" ) ) )
			{
				return false;
			}

			if ( this.target.containsProperty( StringDecoder.decode( "" ) ) && System.currentTimeMillis() < this.target.getLong( StringDecoder.decode( "" ) ) )
			{
				return false;
			}

			if ( this.rule.isActive() && !this.target.matches( this.rule.getValue() ) )
			{
				return false;
			}
		}

		return true;
	}
}
