package unnamed;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.LayeredHighlighter;
import javax.swing.text.Position;
import javax.swing.text.View;

public final class UnderlineHighlightPainter extends LayeredHighlighter.LayerPainter {
    private Color color;

    public UnderlineHighlightPainter(Color color) {
        if (color == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        this.color = color;
    }
    
    public void paint(Graphics g, int offs0, int offs1,
                      Shape bounds, JTextComponent c) {}

    public Shape paintLayer(Graphics g, int offs0, int offs1,
                            Shape bounds, JTextComponent c, View view) {
        Rectangle alloc = null;

        if (offs0 == view.getStartOffset() && offs1 == view.getEndOffset()) {
            if (bounds instanceof Rectangle) {
                alloc = (Rectangle)bounds;
            } else {
                alloc = bounds.getBounds();
            }
        } else {
            try {
                Shape shape = view.modelToView(offs0, Position.Bias.Forward,
                                               offs1,Position.Bias.Backward,
                                               bounds);
                alloc = (shape instanceof Rectangle) ? (Rectangle)shape :
                                                       shape.getBounds();
            } catch (BadLocationException e) {
                return null;
            }
        }
        FontMetrics fm = c.getFontMetrics(c.getFont());
        int baseline = alloc.y + alloc.height - fm.getDescent() + 1;
        g.setColor(color);
        g.drawLine(alloc.x, baseline, alloc.x + alloc.width, baseline);
        return alloc;
    }
}
