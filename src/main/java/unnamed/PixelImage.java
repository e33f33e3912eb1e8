package unnamed;

import java.awt.Image;
import java.awt.image.PixelGrabber;
import java.io.IOException;

public final class PixelImage extends GifFrame {
  private int[] pixels2;

  public PixelImage(Image image) throws IOException {
    PixelGrabber grabber = new PixelGrabber(image, 0, 0, -1, -1, true);
    String error = null;

    try {
      if (!grabber.grabPixels()) {
        error = StringDecoder.decode("");
      }
    } catch (InterruptedException e) {
      error =
          StringDecoder.decode("");
    }

    if (error != null) {
      throw new IOException(error + " (" + this.getClass().getName() + ")");
    } else {
      this.frameWidth = grabber.getWidth();
      this.frameHeight = grabber.getHeight();
      this.pixels2 = (int[]) grabber.getPixels();
      this.pixels = new byte[this.pixels2.length];
    }
  }

  final Object getPixels2() {
    return this.pixels2;
  }
}
