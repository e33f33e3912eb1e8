package unnamed;

import java.awt.Image;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Turns a captured image into the GIF bytes that are sent.
 */
public final class ImageEncoder {

  private ImageEncoder() {
  }

  public static byte[] encode(Image image) throws IOException {
    return AnimatedGifEncoder.encodeImage(image);
  }

  /** The GIF bytes of the image, or null when there is no image */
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
