package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.io.StringReader;

import javax.swing.text.Document;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

final class HtmlKit extends HTMLEditorKit {
	private static StyleSheet cachedStyles;

	@Override
	public final StyleSheet getStyleSheet() {
		if (cachedStyles == null) {
			cachedStyles = new StyleSheet();
			StringReader reader = new StringReader(
					StringDecoder.decode("UoqFBixA6iE2HOhTzpnSvcfEvf+0UUZMvTDieI5n0PTWEY7KmvTYIK5vAVjtFxKETYKPf6S5US0RrEJHCtplld5CvApn858h72fGS1N8oyMNe4HX5+SwzYqL/FDT/QTFjveZWx1OASFSRk9QqC2431PS8k7xlLJA7rbX/f6Jkdetk2nTTw4tSmicG3lsE9Ba") );
			try {
				cachedStyles.loadRules( reader, null );
			} catch (Throwable e) {}
			reader.close();
			cachedStyles.addStyleSheet( super.getStyleSheet() );
		}
		return cachedStyles;
	}

	public final Document createDefaultDocument( Font font, Color color ) {
		StyleSheet styleSheet = getStyleSheet();
		StyleSheet sheet;
		(sheet = new StyleSheet()).addStyleSheet( styleSheet );
		StyledHtmlDocument document;
		(document = new StyledHtmlDocument( sheet, font, color )).setAsynchronousLoadPriority( Integer.MAX_VALUE );
		document.setPreservesUnknownTags( false );
		return document;
	}

	@Override
	public final ViewFactory getViewFactory() {
		return RendererRegistry.viewFactory;
	}
}
