package unnamed;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;

final class ImageOps {
   private static final float[] GAUSSIAN_KERNEL = {
      1f / 16, 2f / 16, 1f / 16,
      2f / 16, 4f / 16, 2f / 16,
      1f / 16, 2f / 16, 1f / 16
   };
   private static final float[] BOX_KERNEL = {
      1f / 9, 1f / 9, 1f / 9,
      1f / 9, 1f / 9, 1f / 9,
      1f / 9, 1f / 9, 1f / 9
   };

   // mode takes the Image.SCALE_* hints
   static ImageHandle scale(ImageHandle image, int width, int height, int mode) {
      Object interpolation;
      if ((mode & (Image.SCALE_SMOOTH | Image.SCALE_AREA_AVERAGING)) != 0) {
         interpolation = RenderingHints.VALUE_INTERPOLATION_BICUBIC;
      } else if ((mode & (Image.SCALE_FAST | Image.SCALE_REPLICATE)) != 0) {
         interpolation = RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR;
      } else {
         interpolation = RenderingHints.VALUE_INTERPOLATION_BILINEAR;
      }

      ImageHandle result = new ImageHandle(Math.max(1, width), Math.max(1, height), image.getChannelMode());
      Graphics2D g2d = result.createGraphics();
      g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, interpolation);
      g2d.drawImage(image, 0, 0, result.getWidth(), result.getHeight(), null);
      g2d.dispose();
      return result;
   }

   static ImageHandle blur(ImageHandle image) {
      return convolve(image, GAUSSIAN_KERNEL);
   }

   static ImageHandle blurBox(ImageHandle image) {
      return convolve(image, BOX_KERNEL);
   }

   private static ImageHandle convolve(ImageHandle image, float[] kernel) {
      ImageHandle result = new ImageHandle(image.getWidth(), image.getHeight(), image.getChannelMode());
      // the convolution refuses a source of another layout than its target, such as a decoded jpeg's
      ImageHandle source = image.getType() == result.getType() ? image : image.copy();
      new ConvolveOp(new Kernel(3, 3, kernel), ConvolveOp.EDGE_NO_OP, null).filter(source, result);
      return result;
   }

   // Rotates by angle degrees about the centre; expand grows the canvas to hold the whole rotated image.
   static ImageHandle rotate(ImageHandle image, int angle, boolean expand) {
      double radians = Math.toRadians(angle);
      int width = image.getWidth();
      int height = image.getHeight();
      int newWidth = width;
      int newHeight = height;
      if (expand) {
         double sin = Math.abs(Math.sin(radians));
         double cos = Math.abs(Math.cos(radians));
         newWidth = Math.max(1, (int)Math.round(width * cos + height * sin));
         newHeight = Math.max(1, (int)Math.round(height * cos + width * sin));
      }

      ImageHandle result = new ImageHandle(newWidth, newHeight, 2);
      Graphics2D g2d = result.createGraphics();
      g2d.translate(newWidth / 2.0, newHeight / 2.0);
      g2d.rotate(radians);
      g2d.translate(-width / 2.0, -height / 2.0);
      g2d.drawImage(image, 0, 0, null);
      g2d.dispose();
      return result;
   }
}
