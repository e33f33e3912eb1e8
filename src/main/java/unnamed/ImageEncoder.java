package unnamed;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * Turns a captured image into the PNG bytes that are sent.
 */
public final class ImageEncoder {

  private ImageEncoder() {
  }

  public static byte[] encode(Image image) throws IOException {
    BufferedImage buffered;
    if (image instanceof BufferedImage) {
      buffered = (BufferedImage) image;
    } else {
      buffered = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_ARGB);
      buffered.getGraphics().drawImage(image, 0, 0, null);
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(buffered, "png", out);
    return out.toByteArray();
  }

  /** The PNG bytes of the image, or null when there is no image */
  public static byte[] toBytes(ImageHandle image) {
    if (image == null) {
      return null;
    }
    try {
      return encode(image);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
