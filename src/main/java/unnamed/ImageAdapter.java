package unnamed;

import java.awt.Image;

import org.xhtmlrenderer.swing.AWTFSImage;

final class ImageAdapter extends AWTFSImage {
   private ImageHandle image;
   private ImageHandle sourceImage;

   ImageAdapter(ImageHandle sourceImage) {
      this.sourceImage = sourceImage;
      this.image = sourceImage;
   }

   public final int getWidth() {
      return this.image.getWidth();
   }

   public final int getHeight() {
      return this.image.getHeight();
   }

   public final void scale(int width, int height) {
   }

   public final Image getImage() {
      return this.image;
   }
}
