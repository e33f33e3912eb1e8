package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorConvertOp;
import java.awt.image.ColorModel;
import java.awt.image.DataBufferByte;
import java.awt.image.DataBufferInt;
import java.awt.image.RGBImageFilter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public final class ImageHandle extends BufferedImage {
   private static ColorConvertOp grayscaleOp = new ColorConvertOp(ColorSpace.getInstance(1003), null);
   private String label;

   public static ImageHandle openFile(File file) throws FileNotFoundException {
      return loadImage(new FileInputStream(file), StringDecoder.decode("") + file);
   }

   public static ImageHandle fromUrl(URL location) {
      try {
         return loadImage(location.openStream(), StringDecoder.decode("") + location);
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   public static ImageHandle fromBytes(byte[] imageData) {
      return loadImage(
         new ByteArrayInputStream(imageData),
         StringDecoder.decode("")
            + (imageData == null ? StringDecoder.decode("") : imageData.length + "")
      );
   }

   private static ImageHandle loadImage(InputStream stream, String source) {
      try {
         BufferedImage image;
         if ((image = ImageIO.read(stream)) == null) {
            throw new IllegalArgumentException(StringDecoder.decode("") + source + StringDecoder.decode(""));
         } else {
            stream.close();
            return new ImageHandle(image, source);
         }
      } catch (Exception e) {
         Log.error(StringDecoder.decode("") + source, e);
         return null;
      }
   }

   public ImageHandle(Image image) {
      this(image, 2);
   }

   public ImageHandle(Image image, int type) {
      this(image.getWidth(null), image.getHeight(null), type);
      this.drawImage2(image);
      this.setLabel(StringDecoder.decode("") + type);
   }

   private ImageHandle(BufferedImage source, String label) {
      super(source.getColorModel(), source.getRaster(), source.isAlphaPremultiplied(), null);
      this.setLabel(label);
   }

   public ImageHandle(Dimension dimension) {
      this(dimension.width, dimension.height, 1);
   }

   public ImageHandle(int width, int height, int type) {
      super(width, height, type);
      this.setLabel(StringDecoder.decode("") + width + "," + height + ", " + type + ")");
   }

   public final void setLabel(String newLabel) {
      this.label = newLabel;
      new Exception();
   }

   public final String getSourceName() {
      return this.label;
   }

   public final ImageHandle copy() {
      return new ImageHandle(this, this.getChannelMode());
   }

   public final ImageHandle duplicate() {
      return copy();
   }

   public final Dimension getSize() {
      return new Dimension(this.getWidth(), this.getHeight());
   }

   public final ImageIcon toIcon() {
      return new ImageIcon(this);
   }

   public final ImageHandle toGrayscale() {
      ImageHandle result = new ImageHandle(this.getWidth(), this.getHeight(), 2);
      grayscaleOp.filter(this, result);
      return result;
   }

   public final Image getImage() {
      return this;
   }

   public final Graphics2D createGraphics() {
      Graphics2D g2d;
      (g2d = super.createGraphics()).setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
      g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
      g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
      RenderHintsSupport.applyRenderHints(g2d);
      return g2d;
   }

   public final int getDataSize() {
      return this.getPixelCount() * (this.getChannelMode() == 2 ? 4 : 3);
   }

   public final void dispose() {
      this.flush();
   }

   public final int getChannelMode() {
      return this.getColorModel().getTransparency() == 1 ? 1 : 2;
   }

   public final void drawOnto(ImageHandle target) {
      this.paintOnto(target);
   }

   public final void paintOnto(ImageHandle target) {
      ImageCopier.drawCentered(this, target);
   }

   public final void drawImage2(Image image) {
      Graphics2D g2d;
      (g2d = this.createGraphics()).drawImage(image, 0, 0, null);
      g2d.dispose();
   }

   public final ImageHandle scale(int width, int height, int mode) {
      return ImageOps.scale(this, width, height, mode);
   }

   public final ImageHandle tint(Color color) {
      return ImageEffects.createShadow(this, color);
   }

   public final ImageHandle blur() {
      return ImageOps.blur(this);
   }

   public final ImageHandle blurBox() {
      return ImageOps.blurBox(this);
   }

   public final ImageHandle invert() {
      return ImageEffects.addDropShadow(this);
   }

   public final ImageHandle sepia() {
      return ImageEffects.withReflection(this);
   }

   public final ImageHandle scaleSquare(int size) {
      return ScaleOption.scaleImage(this, size, size);
   }

   public final ImageHandle rotate(int angle, boolean expand) {
      return ImageOps.rotate(this, angle, expand);
   }

   public final ImageHandle negate() {
      return ImageEffects.createReflection(this);
   }

   public final void replaceColor(Color from, Color to) {
      int oldRgb = from.getRGB();
      int newRgb = to.getRGB();
      int[] pixels = this.readPixels();

      for(int i = 0; i < pixels.length; ++i) {
         if (pixels[i] == oldRgb) {
            pixels[i] = newRgb;
         }
      }

      this.writePixels(pixels);
   }

   public final void fadeAlpha() {
      int[] pixels = this.readPixels();

      for(int i = 0; i < pixels.length; ++i) {
         int alpha = pixels[i] >>> 24;
         int red = pixels[i] >> 16 & 255;
         int green = pixels[i] >> 8 & 255;
         int blue = pixels[i] & 255;
         pixels[i] = (Math.max(0, alpha - 100) << 24) + (red << 16) + (green << 8) + blue;
      }

      this.writePixels(pixels);
   }

   public final void blendWith(Color color) {
      int[] pixels = this.readPixels();
      double weight = (double)color.getAlpha() / 255.0;

      for(int i = 0; i < pixels.length; ++i) {
         int alpha = pixels[i] >>> 24;
         int red = pixels[i] >> 16 & 255;
         int green = pixels[i] >> 8 & 255;
         int blue = pixels[i] & 255;
         if (alpha != 0) {
            double newRed = (double)color.getRed() * weight + (double)red * (1.0 - weight);
            double newGreen = (double)color.getGreen() * weight + (double)green * (1.0 - weight);
            double newBlue = (double)color.getBlue() * weight + (double)blue * (1.0 - weight);
            pixels[i] = (alpha << 24) + ((int)newRed << 16) + ((int)newGreen << 8) + (int)newBlue;
         }
      }

      this.writePixels(pixels);
   }

   public final ImageHandle createShadowMask(Point point) {
      ImageHandle mask;
      Graphics g;
      (g = (mask = new ImageHandle(this.getWidth() + point.x, this.getHeight() + point.y, 12)).getGraphics()
         )
         .setColor(Color.black);
      g.fillRect(0, 0, mask.getWidth(), mask.getHeight());
      g.setColor(Color.white);
      ColorModel colorModel = this.getColorModel();

      for(int y = 0; y < this.getHeight(); ++y) {
         for(int x = 0; x < this.getWidth(); ++x) {
            if (colorModel.getAlpha(this.getRaster().getDataElements(x, y, null)) >= 255) {
               g.fillRect(x + point.x, y + point.y, 1, 1);
            }
         }
      }

      g.dispose();
      return mask;
   }

   public final boolean saveTo(File file) {
      if (this.getType() == 2) {
         Log.warning(StringDecoder.decode("") + file + StringDecoder.decode(""));
      }

      try {
         FileUtils2.ensureDirectory(file.getParentFile());
         ImageIO.write(this, StringDecoder.decode(""), file);
         return true;
      } catch (IOException e) {
         e.printStackTrace();
         return false;
      }
   }

   public final boolean saveIfDirReady(File file) {
      return !FileUtils2.ensureDirectory(file.getParentFile()) ? false : ImageCodec.writeTo(this, file);
   }

   public final byte[] encodeRaw() {
      return ImageCodec.encode(this);
   }

   public final byte[] toImageBytes() {
      try {
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         ImageIO.write(this, StringDecoder.decode(""), stream);
         return stream.toByteArray();
      } catch (Exception e) {
         return null;
      }
   }

   public final void applyFilter(RGBImageFilter filter) {
      int[] pixels;
      boolean copied = false;
      if ((pixels = this.getIntPixels()) == null) {
         copied = true;
         pixels = this.readPixels();
      }

      if (pixels != null) {
         int width = this.getWidth();
         int height = this.getHeight();
         int index = 0;

         for(int y = 0; y < height; ++y) {
            for(int x = 0; x < width; ++x) {
               pixels[index] = filter.filterRGB(x, y, pixels[index]);
               ++index;
            }
         }
      }

      if (copied) {
         this.writePixels(pixels);
      }
   }

   public final int[] getIntPixels() {
      return !(this.getRaster().getDataBuffer() instanceof DataBufferInt)
         ? null
         : ((DataBufferInt)this.getRaster().getDataBuffer()).getData();
   }

   public final byte[] getBytePixels() {
      return !(this.getRaster().getDataBuffer() instanceof DataBufferByte)
         ? null
         : ((DataBufferByte)this.getRaster().getDataBuffer()).getData();
   }

   public final void flip(boolean horizontal, boolean vertical) {
      if (horizontal || vertical) {
         int[] data;
         boolean write = false;
         if ((data = this.getIntPixels()) == null) {
            write = true;
            data = this.readPixels();
         }

         if (data != null) {
            int width = this.getWidth();
            int height = this.getHeight();
            int temp;
            int idx1;
            int idx2;
            int rowOffset;
            if (horizontal) {
               idx1 = 0;

               for(rowOffset = 0; rowOffset < height; ++rowOffset) {
                  for(idx2 = 0; idx2 < width / 2; ++idx2) {
                     int left = idx1 + idx2;
                     int right = idx1 + width - idx2 - 1;
                     temp = data[right];
                     data[right] = data[left];
                     data[left] = temp;
                  }

                  idx1 += this.getWidth();
               }
            }

            if (vertical) {
               for(idx1 = 0; idx1 < width; ++idx1) {
                  idx2 = 0;

                  for(rowOffset = 0; rowOffset < height / 2; ++rowOffset) {
                     int top = idx2 + idx1;
                     int bottom = data.length - idx2 - width + idx1;
                     temp = data[bottom];
                     data[bottom] = data[top];
                     data[top] = temp;
                     idx2 += width;
                  }
               }
            }
         }

         if (write) {
            this.writePixels(data);
         }
      }
   }

   private int[] readPixels() {
      return this.getRGB(0, 0, this.getWidth(), this.getHeight(), null, 0, this.getWidth());
   }

   private void writePixels(int[] pixels) {
      this.setRGB(0, 0, this.getWidth(), this.getHeight(), pixels, 0, this.getWidth());
   }

   public final int getPixelCount() {
      return this.getWidth() * this.getHeight();
   }

   public final boolean hasSameSize(ImageHandle other) {
      return other != null
            && this.getWidth() == other.getWidth()
            && this.getHeight() == other.getHeight()
         ? true
         : false;
   }

   public final boolean matchesDimension(Dimension dimension) {
      return this.getWidth() == dimension.width && this.getHeight() == dimension.height ? true : false;
   }

   public final boolean matchesSize(int width, int height) {
      return this.getWidth() == width && this.getHeight() == height ? true : false;
   }

   public final String toString() {
      return StringDecoder.decode("")
         + this.getWidth()
         + ""
         + this.getHeight()
         + StringDecoder.decode("")
         + ByteFormat.formatBytes(this.getDataSize())
         + (this.label != null ? " " + this.label : "")
         + "]";
   }

   public final boolean samePixels(ImageHandle other) {
      if (this.hasSameSize(other)) {
         int[] pixels = this.readPixels();
         int[] otherPixels = other.readPixels();
         if (pixels.length != otherPixels.length) {
            return false;
         } else {
            for(int i = 0; i < pixels.length; ++i) {
               if (pixels[i] != otherPixels[i]) {
                  return false;
               }
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
