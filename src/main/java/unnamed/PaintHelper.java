package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.util.Map;

import javax.swing.JComponent;

final class PaintHelper
{
    static void applyHints(Graphics g)
    {
        Map hints = (Map) Toolkit.getDefaultToolkit().getDesktopProperty("awt.font.desktophints");
        if (hints != null)
        {
            ((Graphics2D) g).addRenderingHints(hints);
        }
        else
        {
            ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }
    }

    static void applyRenderHints(Graphics g)
    {
        applyHints(g);
    }

    static void configure(Graphics g)
    {
        RenderHintsSupport.applyRenderHints(g);
    }

    static void prepareGraphics(Graphics g)
    {
        applyHints(g);
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
    }

    static void markComponent(JComponent component)
    {
        configureComponent(component);
    }

    static void configureComponent(JComponent component)
    {
        component.revalidate();
        component.repaint();
    }
}
