package unnamed;

import java.util.Arrays;

/**
 * Lists the properties of the {@link ActionBase} linked to this command.
 */
final class ListPropertiesCommand
extends Command2
{
	private ActionBase	config;

	ListPropertiesCommand( ActionBase editable )
	{
		super();
		this.config = editable;
	}





	@Override
	public final String getName()
	{
		return StringCipher.decrypt( "" );
	}

	@Override
	public final String getUsage( String[] args, int index )
	{
		Command propEditable = this.config.execute( args);

		String[] propNames = propEditable.getPropertyNames();
		Arrays.sort( propNames );
		if ( args.length > index && args[ index ].equalsIgnoreCase( StringCipher.decrypt( "" ))) {
			StringBuffer xmlBuf = new StringBuffer();
			for ( String name : propNames )
				xmlBuf.append( name+"="+propEditable.getProperty( name )+"\n" );
			return xmlBuf.toString();
		}
		StringBuffer propBuf = new StringBuffer();
		propBuf.append( buildHelp( args ));
		if ( propNames.length != 0 ) {
			propBuf.append( StringCipher.decrypt( "" ));
			String[] names = propNames;
			int count = propNames.length;
			for ( int n = 0; n < count; n++ ) {
				String name = names[n];
				propBuf.append( StringCipher.decrypt( "" ));
				propBuf.append( StringCipher.decrypt( "" ) + name + StringCipher.decrypt( "" ));
				if ( this.config.isAvailable() ) {
					propBuf.append( StringCipher.decrypt( "" ) + name + StringCipher.decrypt( "" ));
					propBuf.append( StringCipher.decrypt( "" ) + name + StringCipher.decrypt( "" ));
				}
				propBuf.append( StringCipher.decrypt( "" ));
				propBuf.append( StringCipher.decrypt( "" ) + name + StringCipher.decrypt( "" ));
				propBuf.append( StringCipher.decrypt( "" ) + propEditable.getProperty( name ) + StringCipher.decrypt( "" ));
				propBuf.append( StringCipher.decrypt( "" ));
			}
			propBuf.append( StringCipher.decrypt( "" ));
		} else {
			// no properties
			propBuf.append( StringCipher.decrypt( "" ));
		}
		propBuf.append(
			StringCipher.decrypt( "" ) + args[index - 1] + StringCipher.decrypt( "" )
		);
		return propBuf.toString();
	}
}
