package unnamed;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.DataBufferInt;

import javax.media.Buffer;
import javax.media.format.VideoFormat;
import javax.media.util.BufferToImage;

public final class FrameRenderer
{
    private ImageHandle image;
    private int[] pixels;
    private Graphics bufferGraphics;
    private BufferToImage converter;
    private final boolean useImageConverter;
    
    public FrameRenderer() {
        this.useImageConverter = ConfigStore.getBoolean(StringDecoder.decode(""));
    }
    
    public final void configure(final VideoFormat videoFormat) {
        log(StringDecoder.decode(""));
        final Dimension size = videoFormat.getSize();
        this.image = new ImageHandle(size.width, size.height, 1);
        if (this.useImageConverter) {
            this.converter = new BufferToImage(videoFormat);
            this.bufferGraphics = this.image.createGraphics();
        }
        else {
            this.pixels = ((DataBufferInt)this.image.getRaster().getDataBuffer()).getData();
        }
        log(StringDecoder.decode(""));
    }
    
    public final ImageHandle getImage() {
        return this.image;
    }
    
    public final void renderBuffer(final Buffer buffer) {
        debug(StringDecoder.decode(""));
        if (this.useImageConverter) {
            this.bufferGraphics.drawImage(this.converter.createImage(buffer), 0, 0, null);
        }
        else {
            copyPixels(buffer.getData(), this.pixels);
        }
        debug(StringDecoder.decode(""));
    }
    
    private static void copyPixels(final Object o, final int[] array) {
        if (o instanceof byte[]) {
            int n = 0;
            final byte[] array2 = (byte[])o;
            try {
                // Byte triples are packed into RGB ints, filling the target from its end.
                int i = 0;
                while (i < array.length) {
                    final int n2 = array2[n++] & 0xFF;
                    final int n3 = array2[n++] & 0xFF;
                    final int n4 = array2[n++] & 0xFF;
                    array[array.length - i - 1] = (n4 << 16 | n3 << 8 | n2);
                    ++i;
                }
            }
            catch (ArrayIndexOutOfBoundsException ex) {
                System.err.println(StringDecoder.decode("") + n + ", " + array2.length + ", " + array.length);
            }
            return;
        }
        if (o instanceof int[]) {
            try {
                System.arraycopy(o, 0, array, 0, array.length);
            }
            catch (ArrayIndexOutOfBoundsException ex2) {
                System.err.println(StringDecoder.decode(""));
            }
            return;
        }
        if (o instanceof short[]) {
            System.err.println(StringDecoder.decode(""));
            System.err.println(StringDecoder.decode("") + ((short[])o).length);
            System.err.println(StringDecoder.decode("") + array.length);
            throw new RuntimeException(StringDecoder.decode(""));
        }
        throw new RuntimeException(StringDecoder.decode("") + o + " (" + (o instanceof short[]) + ")" + StringDecoder.decode(""));
    }
    
    public final void dispose() {
        if (this.image != null) {
            this.image.dispose();
            this.image = null;
        }
        this.pixels = null;
        if (this.bufferGraphics != null) {
            this.bufferGraphics.dispose();
            this.bufferGraphics = null;
        }
        this.converter = null;
    }
    
    private static void log(final String str) {
        AppGlobals.videoLog.log(StringDecoder.decode("") + str);
    }
    
    private static void debug(final String str) {
        AppGlobals.videoLog.debug(StringDecoder.decode("") + str);
    }
}
