package unnamed;

import java.awt.Color;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;

public class TabbedDocument extends DefaultStyledDocument
{
	private Element rootElement;
	private MutableAttributeSet attributes;

	public TabbedDocument()
	{
		this.putProperty( StringDecoder.decode( "" ), "\n" );
		this.rootElement = this.getDefaultRootElement();
		this.attributes = new SimpleAttributeSet();
		TabSet tabSet = new TabSet( new TabStop[] { new TabStop(100.0F), new TabStop(100.0F), new TabStop(100.0F) } );
		StyleConstants.setTabSet( this.attributes, tabSet );
	}

	@Override
	public void insertString(int offset, String string, AttributeSet attributeSet) throws BadLocationException
	{
		super.insertString( offset, string, attributeSet );
		this.updateLines( offset, string.length() );
	}

	@Override
	public void remove(int offset, int length) throws BadLocationException
	{
		super.remove( offset, length );
		this.updateLines( offset, length );
	}

	// Calls onLineChanged once for each line touched by the changed range
	private void updateLines(int offset, int length) throws BadLocationException
	{
		Element lastElement = null;

		for ( int i = offset; i < offset + length; ++i )
		{
			Element element = this.rootElement.getElement( this.rootElement.getElementIndex( i ) );
			if ( element != lastElement )
			{
				this.onLineChanged( element );
				lastElement = element;
			}
		}

	}

	protected void onLineChanged(Element element) throws BadLocationException
	{
	}

	protected final void colorRange(Color color, int offset, int start, int end)
	{
		this.styleRange( color, false, offset, start, end );
	}

	// Styles the characters from offset + start up to offset + end
	protected final void styleRange(Color color, boolean italic, int offset, int start, int end)
	{
		if ( end > start )
		{
			StyleConstants.setForeground( this.attributes, color );
			StyleConstants.setItalic( this.attributes, italic );
			this.setCharacterAttributes( offset + start, end - start, this.attributes, true );
		}

	}
}
