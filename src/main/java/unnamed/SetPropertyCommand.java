package unnamed;

/**
 * Takes a property name-value pair and attempts to store it in this {@link ActionBase}.
 * A property can only be set if it is available.
 */
final class SetPropertyCommand
extends Command2
{
	private ActionBase	config;


	SetPropertyCommand( ActionBase writable )
	{
		super();
		this.config = writable;
	}




	@Override
	public final String getName()
	{
		return StringCipher.decrypt( "" ) + ( this.config.isAvailable() ? "" : StringCipher.decrypt( "" ));
	}

	/**
	 * @param args  index is the parameter name, the next element is the parameter value.
	 */
	@Override
	public final String getUsage( String[] args, int index )
	{
		if ( args.length <= index + 1
			|| args[ index ].length() == 0
			|| args[ index + 1 ].length() == 0 )
		{
			String currPropName = args.length > index ? args[ index ] : "";
			return
				StringCipher.decrypt( "" )
				+ buildHelp( args ) + StringCipher.decrypt( "" )
				+ StringCipher.decrypt( "" ) + currPropName
				+ StringCipher.decrypt( "" )
				+ StringCipher.decrypt( "" )
				+ StringCipher.decrypt( "" )
				+ StringCipher.decrypt( "" );
		}
		if ( this.config.isAvailable() ) {
			this.config.execute( args ).setProperty( args[ index ], args[ index + 1 ]);
			return StringCipher.decrypt( "" );
		}
		return StringCipher.decrypt( "" );
	}
}
