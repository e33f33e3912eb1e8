package unnamed;

import java.awt.Image;

public final class ImageUtil
{
   public static Image getImage(String path)
   {
      ImageResource2 holder;
      if ((holder = createImageHolder(path)) != null)
         return holder.getImage();
      else
         return null;
   }

   public static ImageResource2 createImageHolder(String path)
   {
      return new ImageResource2(path);
   }
}
