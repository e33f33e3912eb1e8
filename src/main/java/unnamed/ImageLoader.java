package unnamed;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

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

   public static ImageHandle load(String path, int size) {
      return loadScaled(path, size);
   }

   // the image shrunk to fit a square of the given size, or null when it can not be read
   public static ImageHandle loadScaled(String path, int size) {
      ImageHandle image;
      try {
         image = loadImage(path);
      } catch (UncheckedIOException e) {
         return null;
      }

      return scaleDown(image, size);
   }

   // the image shrunk to fit a square of the size, or the image itself when it fits
   public static ImageHandle scaleDown(ImageHandle image, int size) {
      Dimension fitted = ImageScaling.fitSize(image.getWidth(), image.getHeight(), size, true);
      if (fitted.width == image.getWidth() && fitted.height == image.getHeight()) {
         return image;
      }

      ImageHandle scaled = image.scale(fitted.width, fitted.height, Image.SCALE_SMOOTH);
      image.dispose();
      return scaled;
   }

   // the image at width by height; a side of -1 keeps the image's own or, with the other side given, its proportion
   public static ImageHandle loadSizedDefault(String path, int width, int height) {
      ImageHandle image = loadImage(path);
      if (width < 0 && height < 0) {
         return image;
      }
      if (width < 0) {
         width = Math.max(1, image.getWidth() * height / image.getHeight());
      } else if (height < 0) {
         height = Math.max(1, image.getHeight() * width / image.getWidth());
      }
      if (width == image.getWidth() && height == image.getHeight()) {
         return image;
      }

      ImageHandle scaled = image.scale(width, height, Image.SCALE_SMOOTH);
      image.dispose();
      return scaled;
   }

   // the icon the system shows for the file, or null when it has none
   public static ImageHandle loadFile(java.io.File file) {
      javax.swing.Icon icon = javax.swing.filechooser.FileSystemView.getFileSystemView().getSystemIcon(file);
      if (!(icon instanceof javax.swing.ImageIcon)) {
         return null;
      }
      return new ImageHandle(((javax.swing.ImageIcon) icon).getImage());
   }

   // the image shrunk to fit a square of the given size, in the 256 colours of an indexed palette; null when it can not be read
   public static ImageHandle loadIndexed(String path, int size) {
      ImageHandle image = loadScaled(path, size);
      if (image == null) {
         return null;
      }

      ImageHandle indexed = new ImageHandle(image.getWidth(), image.getHeight(), BufferedImage.TYPE_BYTE_INDEXED);
      indexed.drawImage2(image);
      image.dispose();
      return indexed;
   }

   // the thumbnail the image file holds, or when it holds none the image shrunk to the 96 pixels of the user's picture; null when it can not be read
   public static ImageHandle loadThumbnail(String path) {
      try {
         InputStream stream = PathStreamOpener.openStream(path);
         if (stream == null) {
            return null;
         }

         try {
            ImageInputStream input = ImageIO.createImageInputStream(stream);
            Iterator readers;
            if (input == null || !(readers = ImageIO.getImageReaders(input)).hasNext()) {
               return null;
            }

            ImageReader reader = (ImageReader) readers.next();
            try {
               reader.setInput(input);
               return reader.hasThumbnails(0) ? new ImageHandle(reader.readThumbnail(0, 0)) : scaleDown(new ImageHandle(reader.read(0)), 96);
            } finally {
               reader.dispose();
               input.close();
            }
         } finally {
            stream.close();
         }
      } catch (IOException e) {
         return null;
      }
   }

   public static ImageHandle loadSquare(String path, int size) {
      return loadSquareSized(path, size);
   }

   // the centre square of the image scaled to size by size; null when it can not be read
   public static ImageHandle loadSquareSized(String path, int size) {
      ImageHandle image;
      try {
         image = loadImage(path);
      } catch (UncheckedIOException e) {
         return null;
      }

      int side = Math.min(image.getWidth(), image.getHeight());
      BufferedImage square = image.getSubimage((image.getWidth() - side) / 2, (image.getHeight() - side) / 2, side, side);
      ImageHandle result = new ImageHandle(size, size, image.getChannelMode());
      Graphics2D g2d = result.createGraphics();
      g2d.drawImage(square, 0, 0, size, size, null);
      g2d.dispose();
      image.dispose();
      return result;
   }
}
