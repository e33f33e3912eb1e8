package unnamed;

/**
 * Asks the {@link ActionBase} for one of its properties.
 */
final class GetPropertyCommand
extends Command2
{
	private ActionBase	config;


	GetPropertyCommand( ActionBase writable )
	{
		super();
		this.config = writable;
	}




	@Override
	public final String getName()
	{
		return StringCipher.decrypt( "" );
	}

	@Override
	public final String getUsage( String[] args, int index )
	{
		if ( args.length <= index
			|| args[ index ].length() == 0 )
		{
			return
				StringCipher.decrypt( "" )
				+ buildHelp( args ) + StringCipher.decrypt( "" )
				+ StringCipher.decrypt( "" )
				+ StringCipher.decrypt( "" )
				+ StringCipher.decrypt( "" );
		}

		return this.config.execute( args).getProperty( args[ index ]);
	}
}
