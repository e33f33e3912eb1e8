package unnamed;

import java.awt.Color;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

/**
 * Tabbed document that colors XML tag names, attribute names and attribute values.
 */
public class XmlSyntaxHighlighter extends TabbedDocument
{
	private static final Color tagColor             = new Color(0, 0, 155);
	private static final Color attributeNameColor   = new Color(50, 50, 255);
	private static final Color attributeValueColor  = new Color(0, 185, 0);



	/**
	 * Applies syntax highlighting colors to the changed line of text.
	 *
	 * @param changedLine The line element that was modified.
	 */
	@Override
	protected void onLineChanged(Element changedLine) throws BadLocationException
	{
		int lineStartPosition = changedLine.getStartOffset();
		int lineEndPosition = changedLine.getEndOffset();

		String text = getText(lineStartPosition, lineEndPosition - lineStartPosition);

		// color line
		colorRange(Color.black, 0, lineStartPosition, lineEndPosition);

		highlightTags(text, lineStartPosition);
	}



	private void highlightTags(String text, int lineStartPosition)
	{
		int startIndex = 0;
		int nextTagIndex;
		while ((nextTagIndex = text.indexOf("<", startIndex)) != -1) {
			int nextDelimiter = highlightTag(text, nextTagIndex, lineStartPosition);

			// parse attribute of current tag
			String tagText = text.substring(nextTagIndex, nextDelimiter);
			highlightAttributes(tagText, lineStartPosition + nextTagIndex);

			startIndex = nextDelimiter;
		}
	}



	private int highlightTag(String lineText, int linePosition, int lineStartPosition)
	{
		int tagStartIndex = linePosition + 1; // skip '<'

		if (lineText.charAt(tagStartIndex) == '/')
			tagStartIndex++; // also skip '/'

		int tagEndIndex = lineText.indexOf(">", linePosition);

		if (tagEndIndex == -1)
			tagEndIndex = lineText.length();

		int blankIndex = lineText.indexOf(" ", linePosition + 1);

		int elementNameEndIndex = ((blankIndex != -1) && (blankIndex < tagEndIndex)) ? blankIndex : tagEndIndex;

		colorRange(tagColor, lineStartPosition, tagStartIndex, elementNameEndIndex);

		return tagEndIndex;

	}



	private void highlightAttributes(String attributes, int offset)
	{
		int startIndex = 0;
		int nextBlankIndex;
		while ((nextBlankIndex = attributes.indexOf(" ", startIndex)) != -1) {
			int nextDelimiter = attributes.indexOf(" ", nextBlankIndex + 1);
			if (nextDelimiter == -1)
				nextDelimiter = attributes.length();

			int attributeNameEndIndex = attributes.indexOf("=", nextBlankIndex);

			if (attributeNameEndIndex == -1)
				attributeNameEndIndex = nextDelimiter;

			colorRange(attributeNameColor, offset, nextBlankIndex + 1, attributeNameEndIndex);
			colorRange(attributeValueColor, offset, attributeNameEndIndex + 1, nextDelimiter);

			startIndex = nextDelimiter;
		}
	}
}
