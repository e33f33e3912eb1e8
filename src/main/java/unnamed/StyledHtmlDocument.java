package unnamed;

import java.awt.Color;
import java.awt.Font;

import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

/**
 * HTML document of a chat view whose body text takes a given font and colour.
 */
final class StyledHtmlDocument extends HTMLDocument {
	StyledHtmlDocument(StyleSheet styles, Font font, Color color) {
		super(styles);
		styles.addRule("body { font-family: " + font.getFamily() + "; font-size: " + font.getSize() + "pt; color: #" + ColorCodec.toHexString(color) + "; }");
	}
}
