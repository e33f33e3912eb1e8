package unnamed;

import java.util.ArrayList;

public class ElementList
extends ArrayList
{



	public final void readElement( TokenReader xml )
	{
		try {
			if ( xml.attributeEquals( StringCipher.decrypt( "" ), StringCipher.decrypt( "" )))
				add( new Favorite( xml ));
		} catch ( RuntimeException ex ) {
			System.err.println( StringCipher.decrypt( "" ));
			ex.printStackTrace();
			return;
		}
	}
}
