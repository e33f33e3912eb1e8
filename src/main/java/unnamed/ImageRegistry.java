package unnamed;

import java.util.LinkedList;

/**
 * Keeps the last preview images made for sent files; an older one is disposed once too many are kept.
 */
public final class ImageRegistry {
   private static final int LIMIT = 16;
   private static final LinkedList images = new LinkedList();

   private ImageRegistry() {
   }

   public static void register(ImageHandle image) {
      if (image == null) {
         return;
      }
      ImageHandle dropped = null;
      synchronized (images) {
         images.remove(image);
         images.addLast(image);
         if (images.size() > LIMIT) {
            dropped = (ImageHandle) images.removeFirst();
         }
      }
      if (dropped != null) {
         dropped.dispose();
      }
   }
}
