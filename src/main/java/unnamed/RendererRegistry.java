package unnamed;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTMLEditorKit;

final class RendererRegistry
{
    static final ViewFactory viewFactory = new HTMLEditorKit.HTMLFactory();

    static void updateRenderer(JComponent component, String text)
    {
        BasicHTML.updateRenderer(component, text);
    }
}
