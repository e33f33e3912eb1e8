package unnamed;

import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;

final class ParagraphViewFactory extends HTMLEditorKit.HTMLFactory {
  private HtmlEditorOwner owner;

  private ParagraphViewFactory(HtmlEditorOwner owner1, byte unused) {
    this.owner = owner1;
  }

  @Override
  public final View create(Element element) {
    Object attribute;
    if ((attribute = element.getAttributes().getAttribute(StyleConstants.NameAttribute))
            == HTML.Tag.P
        || attribute == HTML.Tag.IMPLIED) {
      return new ParagraphView(element);
    }

    return this.owner.defaultViewFactory.create(element);
  }

  ParagraphViewFactory(HtmlEditorOwner owner1) {
    this(owner1, (byte) 0);
  }
}
