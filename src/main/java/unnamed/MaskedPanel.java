package unnamed;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;

import javax.swing.JPanel;

final class MaskedPanel extends JPanel {
    private Shape mask;

    public MaskedPanel(Component component) {
        super(new BorderLayout());
        if (component != null) {
            add(component, StringDecoder.decode(""));
        }
    }

    public final void setMask(Shape mask) {
        this.mask = mask;
        repaint();
    }

    @Override
    public final void paint(Graphics graphics) {
        // Clear the whole area first, then paint the children only inside the mask
        Graphics2D g2d = (Graphics2D) graphics.create();
        g2d.setComposite(AlphaComposite.Clear);
        g2d.fillRect(0, 0, getWidth(), getHeight());
        g2d.dispose();

        if (mask != null) {
            g2d = (Graphics2D) graphics.create();
            g2d.setClip(mask);
            super.paint(g2d);
            g2d.dispose();
        } else {
            super.paint(graphics);
        }
    }
}
