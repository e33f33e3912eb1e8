package unnamed;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicHTML;

final class RendererRegistry
{
    static void updateRenderer(JComponent component, String text)
    {
        BasicHTML.updateRenderer(component, text);
    }
}
