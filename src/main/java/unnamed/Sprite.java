package unnamed;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;

final class Sprite
{
   final int index;
   private final int x;
   private final int y;
   private final int size;
   private final double alpha;
   private final double scale;
   private ImageHandle image;
   private ImageHandle reflection;
   private ScrollPane canvas;

   private Sprite(ScrollPane view, int imgIndex, int xPos, int yPos, int width, double imgScale, double alphaLevel, boolean enableReflection, byte unused)
   {
      canvas = view;
      index = imgIndex;
      x = xPos;
      y = yPos;
      size = width;
      scale = imgScale;
      alpha = alphaLevel;
      if (enableReflection && width > 5)
      {
         image = view.images[imgIndex].scaleSquare(width);
         reflection = image.negate();
      }
   }

   public final void paint(Graphics2D g)
   {
      if (size <= 4 || image == null)
      {
         return;
      }
      if (x >= 0 && y >= 0 && x < canvas.getWidth() && y < canvas.getHeight())
      {
         g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (float)alpha));
         g.drawImage(image, x, y, null);
         if (reflection != null)
         {
            g.drawImage(reflection, x, y + image.getHeight(), null);
         }
      }
   }

   public final void dispose()
   {
      if (image != null)
      {
         image.dispose();
         image = null;
      }
      if (reflection != null)
      {
         reflection.dispose();
         reflection = null;
      }
   }

   public final double getScale()
   {
      return scale;
   }

   public final int getIndex()
   {
      return index;
   }

   public final int getSize()
   {
      return size;
   }

   public final int getX()
   {
      return x;
   }

   public final int getY()
   {
      return y;
   }

   Sprite(ScrollPane view, int imgIndex, int xPos, int yPos, int width, double imgScale, double alphaLevel, boolean enableReflection)
   {
      this(view, imgIndex, xPos, yPos, width, imgScale, alphaLevel, enableReflection, (byte)0);
   }
}
