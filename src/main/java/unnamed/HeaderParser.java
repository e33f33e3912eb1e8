package unnamed;

public final class HeaderParser
{
	private EncodedValue	data;
	private String		text;
	private Edition		type;


	public HeaderParser( XmlReader header )
	{
		while ( header.isInsideSection( StringCipher.decrypt( "" )))
		{
			if ( header.isStartTagNamed( StringCipher.decrypt( "" )))
				this.data = new EncodedValue( header.getAttribute( StringCipher.decrypt( "" )));

			if ( header.isStartTagNamed( StringCipher.decrypt( "" )))
				this.text = header.getTrimmedText();

			if ( header.isStartTagNamed( StringCipher.decrypt( "" )))
				header.isBlankText();

			if ( header.isStartTagNamed( StringCipher.decrypt( "" )))
				this.type = Edition.parse( header.getTrimmedText() );

			header.next();
		}
	}



	public final EncodedValue getData()
	{
		return this.data;
	}

	public final String getText()
	{
		return this.text;
	}

	public final Edition getType()
	{
		return this.type;
	}
}
