package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

public final class TabBorder extends AbstractBorder {

    private int        tabPosition;
    private int        tabDepth;
    private int        thickness = 2;
    private Color      lineColor = Color.BLACK;

    public TabBorder(int tabPosition) {
        this.tabPosition = tabPosition;
        this.tabDepth = ((25));
    }

    @Override
    public final void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
        Color old = g.getColor();
        g.setColor(lineColor);

        for (int i = 0; i < thickness; ++i)
            g.drawRoundRect(x + i, y + i + tabDepth, w - i - i - 1, h - i - i - 1 - tabDepth,
                    thickness << 1, thickness << 1);

        g.setColor(c.getBackground()); // Blank out the tab underneath
        g.fillRect(tabPosition - tabDepth, tabDepth, tabDepth + 2, thickness);

        g.setColor(lineColor); // Draw the sides of the tab
        for (int i = 0; i < thickness * 3 / 2; ++i) {
            g.drawLine(tabPosition - tabDepth + i - 2, tabDepth + 1, tabPosition + i - 1, 0);
        }

        for (int i = 0; i < thickness; ++i) {
            g.drawLine(tabPosition + i + 1, 0, tabPosition + i + 1, tabDepth);
        }

        g.setColor(old);
    }

    @Override
    public final Insets getBorderInsets(Component c) {
        return getBorderInsets(c, new Insets(0, 0, 0, 0));
    }

    @Override
    public final Insets getBorderInsets(Component c, Insets insets) {
        insets.left = thickness;
        insets.top = thickness + tabDepth + 10;
        insets.right = thickness + 10;
        insets.bottom = thickness + 10;
        return insets;
    }

}
