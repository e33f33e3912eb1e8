package unnamed;

import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * A pull parser that steps through an XML text one event at a time: 0 the start and 1 the end of the document, 2 a start tag, 3 an end tag, 4 text.
 */
public class XmlParserBase
{
	private XMLStreamReader	reader;
	private int		eventType;



	public XmlParserBase()
	{
		this.eventType = 0;
	}



	public final void setReader( Reader input )
	{
		try {
			open( createFactory().createXMLStreamReader( input ));
		}
		catch ( XMLStreamException e ) {
			throw new IllegalArgumentException( e );
		}
	}

	public final void setInput( InputStream input, String encoding )
	{
		try {
			open( createFactory().createXMLStreamReader( input, encoding ));
		}
		catch ( XMLStreamException e ) {
			throw new IllegalArgumentException( e );
		}
	}

	private void open( XMLStreamReader streamReader )
	{
		close();
		this.reader = streamReader;
		this.eventType = toEventType( streamReader.getEventType() );
	}

	private static XMLInputFactory createFactory()
	{
		XMLInputFactory factory = XMLInputFactory.newInstance();
		factory.setProperty( XMLInputFactory.SUPPORT_DTD, Boolean.FALSE );
		factory.setProperty( XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE );
		factory.setProperty( XMLInputFactory.IS_COALESCING, Boolean.TRUE );
		return factory;
	}

	private static int toEventType( int streamEvent )
	{
		switch ( streamEvent ) {
			case XMLStreamConstants.START_DOCUMENT:
				return 0;
			case XMLStreamConstants.END_DOCUMENT:
				return 1;
			case XMLStreamConstants.START_ELEMENT:
				return 2;
			case XMLStreamConstants.END_ELEMENT:
				return 3;
			case XMLStreamConstants.CHARACTERS:
				return 4;
			case XMLStreamConstants.CDATA:
				return 5;
			case XMLStreamConstants.ENTITY_REFERENCE:
				return 6;
			case XMLStreamConstants.SPACE:
				return 7;
			case XMLStreamConstants.PROCESSING_INSTRUCTION:
				return 8;
			case XMLStreamConstants.COMMENT:
				return 9;
			default:
				return 10;
		}
	}



	public final int getEventType()
	{
		return this.eventType;
	}

	/**
	 * Moves to the next event and returns its kind.
	 */
	public final int next()
	{
		if ( this.reader == null ) {
			this.eventType = 1;
			return this.eventType;
		}
		try {
			if ( this.reader.hasNext() )
				this.eventType = toEventType( this.reader.next() );
			else
				this.eventType = 1;
		}
		catch ( XMLStreamException e ) {
			this.eventType = 1;
			close();
			throw new IllegalStateException( e );
		}
		if ( this.eventType == 1 )
			close();
		return this.eventType;
	}

	private void close()
	{
		if ( this.reader == null )
			return;
		try {
			this.reader.close();
		}
		catch ( XMLStreamException ignored ) {
		}
		this.reader = null;
	}

	/**
	 * Returns the name of the current tag, or null if the parser is not on a tag.
	 */
	public final String getName()
	{
		return this.eventType == 2 || this.eventType == 3
			? this.reader.getLocalName()
			: null;
	}

	/**
	 * Returns the value of the current start tag's attribute, or null if it has none of that name.
	 */
	public final String getAttribute( String key )
	{
		if ( this.eventType != 2 )
			return null;
		for ( int i = 0; i < this.reader.getAttributeCount(); i++ ) {
			if ( this.reader.getAttributeLocalName( i ).equals( key ))
				return this.reader.getAttributeValue( i );
		}
		return null;
	}

	/**
	 * Returns the text immediately within the current start tag, leaving the parser on its end tag; on text, that text.
	 */
	public String getTrimmedText()
	{
		if ( this.eventType == 4 || this.eventType == 5 || this.eventType == 7 )
			return this.reader.getText();
		if ( this.eventType != 2 )
			return "";
		StringBuffer text = new StringBuffer();
		int depth = 1;
		while ( depth > 0 && next() != 1 ) {
			if ( this.eventType == 2 )
				depth++;
			else if ( this.eventType == 3 )
				depth--;
			else if ( depth == 1 && ( this.eventType == 4 || this.eventType == 5 || this.eventType == 7 ))
				text.append( this.reader.getText() );
		}
		return text.toString();
	}
}
