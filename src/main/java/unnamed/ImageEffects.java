package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;

final class ImageEffects {
   private static final int SHADOW_SIZE = 5;
   private static final int SHADOW_OFFSET = 3;
   private static final Color SHADOW_COLOR = new Color(0, 0, 0, 128);
   private static final int REFLECTION_ALPHA = 100;

   // The image's silhouette in the given colour, offset and softened; SHADOW_SIZE larger than the image.
   static ImageHandle createShadow(ImageHandle image, Color color) {
      ImageHandle silhouette = new ImageHandle(image.getWidth() + SHADOW_SIZE, image.getHeight() + SHADOW_SIZE, 2);
      Graphics2D g2d = silhouette.createGraphics();
      g2d.drawImage(image, SHADOW_OFFSET, SHADOW_OFFSET, null);
      g2d.setComposite(AlphaComposite.SrcIn);
      g2d.setColor(color);
      g2d.fillRect(0, 0, silhouette.getWidth(), silhouette.getHeight());
      g2d.dispose();
      ImageHandle shadow = ImageOps.blurBox(silhouette);
      silhouette.dispose();
      return shadow;
   }

   static ImageHandle addDropShadow(ImageHandle image) {
      ImageHandle shadow = createShadow(image, SHADOW_COLOR);
      Graphics2D g2d = shadow.createGraphics();
      g2d.drawImage(image, 0, 0, null);
      g2d.dispose();
      return shadow;
   }

   // The lower half of the image mirrored, fading out downwards.
   static ImageHandle createReflection(ImageHandle image) {
      int width = image.getWidth();
      int height = image.getHeight();
      int reflectionHeight = Math.max(1, height / 2);
      ImageHandle reflection = new ImageHandle(width, reflectionHeight, 2);
      Graphics2D g2d = reflection.createGraphics();
      g2d.drawImage(image, 0, 0, width, reflectionHeight, 0, height, width, height - reflectionHeight, null);
      g2d.setComposite(AlphaComposite.DstIn);
      g2d.setPaint(new GradientPaint(0, 0, new Color(0, 0, 0, REFLECTION_ALPHA), 0, reflectionHeight, new Color(0, 0, 0, 0)));
      g2d.fillRect(0, 0, width, reflectionHeight);
      g2d.dispose();
      return reflection;
   }

   static ImageHandle withReflection(ImageHandle image) {
      ImageHandle reflection = createReflection(image);
      ImageHandle result = new ImageHandle(image.getWidth(), image.getHeight() + reflection.getHeight(), 2);
      Graphics2D g2d = result.createGraphics();
      g2d.drawImage(image, 0, 0, null);
      g2d.drawImage(reflection, 0, image.getHeight(), null);
      g2d.dispose();
      reflection.dispose();
      return result;
   }
}
