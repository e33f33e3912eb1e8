package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Locale;

import javax.imageio.ImageIO;

final class ImageCodec {
   static byte[] encode(ImageHandle image) {
      return image.toImageBytes();
   }

   // The format follows the file's extension; formats without alpha get an opaque copy.
   static boolean writeTo(ImageHandle image, File file) {
      String format = FileUtils2.getExtension(file.getName().toLowerCase(Locale.ENGLISH));
      try {
         if (ImageIO.write(image, format, file)) {
            return true;
         }

         ImageHandle opaque = new ImageHandle(image, BufferedImage.TYPE_INT_RGB);
         try {
            return ImageIO.write(opaque, format, file);
         } finally {
            opaque.dispose();
         }
      } catch (IOException e) {
         Log.error(file.toString(), e);
         return false;
      }
   }
}
