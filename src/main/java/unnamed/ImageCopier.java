package unnamed;

import java.awt.Graphics2D;

final class ImageCopier {
   static void drawCentered(ImageHandle source, ImageHandle target) {
      Graphics2D g2d = target.createGraphics();
      g2d.drawImage(source, (target.getWidth() - source.getWidth()) / 2, (target.getHeight() - source.getHeight()) / 2, null);
      g2d.dispose();
   }
}
