package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URL;

public final class XmlReader extends XmlParserBase
{
	private File	file;



	public static XmlReader open( File dirs )
	throws IOException
	{
		URL rscUrl = Resources.toUrl( dirs );
		return new XmlReader( rscUrl );
	}

	public XmlReader()
	{
		super();
	}

	public XmlReader( String xmlText )
	{
		setReader( new StringReader( xmlText ));
	}

	public XmlReader( URL input )
	throws IOException
	{
		this( input == null ? null : input.openStream() );
	}

	public XmlReader( InputStream input )
	{
		super();
		try {
			if ( input == null )
				throw new NullPointerException( StringCipher.decrypt( "" ));
			setReader( StreamUtil.bufferedReader( new InputStreamReader( input, TextBytes.Encoding )));
		}
		catch ( Throwable t ) {
			throw rethrow( t );
		}
	}

	public XmlReader( File sourceFile )
	throws IOException, DetailedException
	{
		super();
		this.file = sourceFile;
		setInput( StreamUtil.openStream( sourceFile ), TextBytes.Encoding );
	}



	public final File getSourceFile()
	{
		return file;
	}

	public final String getAttributeValue( String key, String defaultValue )
	{
		String value = super.getAttribute( key );
		return value == null
			? defaultValue
			: value;
	}

	public final String getDecodedAttribute( String key )
	{
		return Base64Codec.decode( getAttribute( key ));
	}

	public final String getDecodedText()
	{
		return Base64Codec.decode( getTrimmedText() );
	}



	/**
	 * Returns whether this attribute has any value, regardless of what that value is.
	 */
	public final boolean hasAttribute( String key )
	{
		return getAttribute( key ) != null;
	}

	/**
	 * Returns zero if the attribute was not defined.
	 */
	public final char getCharAttribute( String key )
	{
		return parseCharAttribute( key );
	}

	/**
	 * Returns zero if the attribute was not defined.
	 */
	private char parseCharAttribute( String key )
	{
		String value = getAttribute( key );
		return value == null || value.length() <= 0
			? 0
			: value.charAt( 0 );
	}

	/**
	 * Returns negative one if the attribute was not defined.
	 */
	public final int getIntAttribute( String key )
	{
		return getIntAttributeOr( key, -1 );
	}

	public final int getIntAttributeOr( String key, int defaultValue )
	{
		String value = getAttribute( key );
		if ( value != null ) {
			try {
				return Integer.parseInt( value );
			}
			catch ( Exception e ) {
				return defaultValue;
			}
		}
		return defaultValue;
	}

	/**
	 * Returns negative one if the attribute was not defined.
	 */
	public final long getLongAttribute( String key )
	{
		return parseLongAttribute( key );
	}

	/**
	 * Returns negative one if the attribute was not defined.
	 */
	private long parseLongAttribute( String key )
	{
		String value = getAttribute( key );
		if ( value != null ) {
			try {
				return Long.parseLong( value );
			}
			catch ( Exception e ) {
				return -1;
			}
		}
		return -1;
	}

	/**
	 * Returns the text immediately within this tag with spaces, newlines and tabs deleted from the start/end.
	 */
	@Override
	public final String getTrimmedText()
	{
		String text = super.getTrimmedText();
		int startAnchor = -1;
		int endAnchor = -1;
		try {
			int i = 0;
			startAnchor = i;
			int j = 0;
			endAnchor = j = text.length();
			while ( true ) {
				if ( text.length() <= i )
					break;
				if ( text.charAt( i ) != ' '
				  && text.charAt( i ) != '\n'
				  && text.charAt( i ) != '\t' )
					break;
				startAnchor = ++i;
			}
			while ( true ) {
				if ( j - 1 <= i )
					break;
				if ( text.charAt( j-1 ) != ' '
				  && text.charAt( j-1 ) != '\n'
				  && text.charAt( j-1 ) != '\t' )
					break;
				endAnchor = --j;
			}
			return i == 0 && j == text.length()
				? text // no need for substring
				: text.substring( i, j );
		}
		catch ( Throwable t ) {
			Log2.logError( StringCipher.decrypt( "" )+startAnchor+"-"+endAnchor+StringCipher.decrypt( "" )+text
				+StringCipher.decrypt( "" )+text.length(), t);
			while ( text.startsWith( " " ) || text.startsWith( "\n" ) || text.startsWith( "\t" ))
				text = text.substring( 1 );
			while ( text.endsWith( " " ) || text.endsWith( "\n" ) || text.endsWith( "\t" ))
				text = text.substring( 0, text.length() - 1 );
			return text;
		}
	}

	/**
	 * Parses the text immediately within this tag as an {@link Integer}, ignoring whitespace.
	 * Returns negative one if the text was not an {@link Integer}.
	 */
	public final int getIntText()
	{
		return parseIntText();
	}

	/**
	 * Returns negative one if the text was not an {@link Integer}.
	 */
	private int parseIntText()
	{
		String text = getTrimmedText();
		if ( text != null ) {
			try {
				return Integer.parseInt( text );
			}
			catch ( Exception e ) {
				return -1;
			}
		}
		return -1;
	}

	public final boolean isBlankText()
	{
		String text = getTrimmedText();
		return StringUtil.isEmptyText( text );
	}

	/**
	 * Parses the text immediately within this tag as a {@link Long}, ignoring whitespace.
	 * Returns negative one if the text was not a {@link Long}.
	 */
	public final long getLongText()
	{
		return parseLongText();
	}

	/**
	 * Returns negative one if the text was not a {@link Long}.
	 */
	private long parseLongText()
	{
		String text = getTrimmedText();
		if ( text != null ) {
			try {
				return Long.parseLong( text );
			}
			catch ( Exception e ) {
				return -1;
			}
		}
		return -1;
	}



	private boolean isEndTag()
	{
		return getEventType() == 3;
	}

	/**
	 * Returns true if we haven't yet exited the specified tag.
	 */
	public final boolean isNotEndOf( String tag )
	{
		return !( isEndTag() && isNamed( tag ));
	}

	public final boolean isInsideSection( String tag )
	{
		return isNotStartDocument() && isNotEndOf( tag );
	}

	public final boolean isNotStartDocument()
	{
		return getEventType() != 1;
	}

	public final boolean isStartTag()
	{
		return getEventType() == 2;
	}

	public final boolean isStartTagNamed( String tag )
	{
		return isStartTag() && isNamed( tag );
	}

	public final boolean isNamed( String tag )
	{
		return StringUtil.equalsNullSafe( getName(), tag );
	}

	/**
	 * Returns true if the attribute is equal to the given string.
	 */
	public final boolean attributeEquals( String key, String value )
	{
		return StringUtil.equalsNullSafe( getAttribute( key ), value );
	}

	public final boolean attributeEqualsIgnoreCase( String name, String value )
	{
		return StringUtil.equalsIgnoreCaseNullSafe( getAttribute( name ), value );
	}

	public final boolean isAttributeBlank( String key )
	{
		return StringUtil.isEmptyText( getAttribute( key ));
	}

	/**
	 * A missing attribute is checked as the text "true".
	 */
	public final boolean isAttributeTrue( String key )
	{
		return StringUtil.isEmptyText( getAttributeValue( key, String.valueOf( true )));
	}

	/**
	 * Rethrows a checked exception without declaring it.
	 */
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow( Throwable thrown )
	throws T
	{
		throw (T) thrown;
	}
}
