package unnamed;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public class BackgroundPanel2 extends JPanel {

    private BackgroundMode backgroundMode = BackgroundMode.PLAIN;
    private Color backgroundColor;
    private Color gradientStart;
    private Color gradientEnd;

    public final void setBackgroundMode(BackgroundMode backgroundMode) {
        this.backgroundMode = backgroundMode;
        repaint();
    }

    public final void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
        repaint();
    }

    public final void setGradientColors(Color gradientStart, Color gradientEnd) {
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        repaint();
    }

    /** Drops the background colours and layout set so far */
    public void clear() {
        this.backgroundMode = BackgroundMode.PLAIN;
        this.backgroundColor = null;
        this.gradientStart = null;
        this.gradientEnd = null;
        repaint();
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (this.gradientStart != null && this.gradientEnd != null) {
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setPaint(new GradientPaint(0, 0, this.gradientStart, 0, getHeight(), this.gradientEnd));
            g2.fillRect(0, 0, getWidth(), getHeight());
            g2.dispose();
        } else if (this.backgroundColor != null) {
            g.setColor(this.backgroundColor);
            g.fillRect(0, 0, getWidth(), getHeight());
        }
    }
}
