package unnamed;

import java.awt.Dimension;
import java.awt.Image;

public final class ScaleOption extends ResourceSource
{
    private int width;
    private int height;
    
    public ScaleOption(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
    
    public ScaleOption(final TokenReader tokenReader) {
        this(tokenReader.getInt(StringDecoder.decode("")), tokenReader.getInt(StringDecoder.decode("")));
    }
    
    @Override
    public final void writeXml(final XmlNode xmlNode) {
        xmlNode.setAttribute(StringDecoder.decode(""), StringDecoder.decode(""));
        xmlNode.setIntAttribute(StringDecoder.decode(""), this.width);
        xmlNode.setIntAttribute(StringDecoder.decode(""), this.height);
    }
    
    public final String getDescription() {
        return StringDecoder.decode("") + this.width + StringDecoder.decode("") + this.height + "]";
    }
    
    @Override
    public final ImageHandle transform(final ImageHandle imageHandle) {
        return scaleImage(imageHandle, this.width, this.height);
    }
    
    @Override
    public final boolean needsTransform(final ImageHandle imageHandle) {
        final Dimension fitDimension = fitDimension(imageHandle.getWidth(), imageHandle.getHeight(), this.width, this.height);
        return fitDimension.width != imageHandle.getWidth() || fitDimension.height != imageHandle.getHeight();
    }
    
    public static ImageHandle scaleImage(final ImageHandle imageHandle, final int n, final int n2) {
        final Dimension fitDimension = fitDimension(imageHandle.getWidth(), imageHandle.getHeight(), n, n2);
        if (fitDimension.width == imageHandle.getWidth() && fitDimension.height == imageHandle.getHeight()) {
            new Exception(StringDecoder.decode("") + imageHandle.getSourceName()).printStackTrace();
            return imageHandle.copy();
        }
        return imageHandle.scale(fitDimension.width, fitDimension.height, Image.SCALE_SMOOTH);
    }
    
    // Shrinks the size to fit within the bounds, keeping the aspect ratio; -1 leaves it unbounded.
    private static Dimension fitDimension(int n, int n2, final int n3, final int n4) {
        if (n3 != -1 && n4 != -1 && (n > n3 || n2 > n4)) {
            if (n2 > n4) {
                n = n * n4 / n2;
                n2 = n4;
            }
            if (n > n3) {
                n2 = n2 * n3 / n;
                n = n3;
            }
        }
        return new Dimension(n, n2);
    }
}
