package unnamed;

import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

public final class ImageLoader {
   // path is a file or an archive entry; throws when the image can not be read
   public static ImageHandle loadImage(String path) {
      try {
         InputStream stream = PathStreamOpener.openStream(path);
         if (stream == null) {
            throw new FileNotFoundException(path);
         }

         BufferedImage image;
         try {
            image = ImageIO.read(stream);
         } finally {
            stream.close();
         }

         if (image == null) {
            throw new IOException(path);
         }

         return new ImageHandle(image);
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }
}
