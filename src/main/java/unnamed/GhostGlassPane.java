package unnamed;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

final class GhostGlassPane
  extends JPanel
{
  private final AlphaComposite composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5F);
  private final Point location = new Point(0, 0);
  private BufferedImage image;
  
  GhostGlassPane()
  {
    setOpaque(false);
  }
  
  final void setImage(BufferedImage image)
  {
    this.image = image;
  }
  
  final void setPoint(Point point)
  {
    location.setLocation(point);
  }
  
  final void setDragImage(BufferedImage image)
  {
    setImage(image);
  }
  
  final void setDragLocation(Point point)
  {
    setPoint(point);
  }
  
  @Override
  public final void paintComponent(Graphics graphics)
  {
    if (image != null)
    {
      Graphics2D g2 = (Graphics2D)graphics;
      g2.setComposite(composite);
      g2.drawImage(image, location.x - image.getWidth() / 2, location.y - image.getHeight() / 2, null);
    }
  }
}
