package unnamed;

import java.awt.Font;

import javax.swing.UIManager;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

public final class HtmlEditorOwner extends HTMLEditorKit {

    private ParagraphViewFactory viewFactory;

    ViewFactory defaultViewFactory;

    public HtmlEditorOwner(int size) {
        viewFactory = new ParagraphViewFactory(this);
        defaultViewFactory = super.getViewFactory();
        Font f = UIManager.getFont(StringDecoder.decode(""));
        if (size > 0) {
            f = f.deriveFont((float) size);
        }
        setFont(f);
    }

    private void setFont(Font f) {
        StyleSheet css = new StyleSheet();
        css.addRule(StringDecoder.decode("") + f.getFamily() + StringDecoder.decode("") + f.getSize() + StringDecoder.decode(""));
        css.addRule(StringDecoder.decode(""));
        setStyleSheet(css);
    }

    /**
     * Gibt die zu benutzende Viewfactory zurück. */
    @Override
    public final ViewFactory getViewFactory() {
        return viewFactory;
    }
}
