package unnamed;

import org.xhtmlrenderer.resource.ImageResource;
import org.xhtmlrenderer.swing.AWTFSImage;
import org.xhtmlrenderer.swing.NaiveUserAgent;

final class ImageUserAgent2
        extends NaiveUserAgent {

    public final ImageResource getImageResource(String src, int width, int height) {
        ImageResource ir = null;
        try {
            while (src.startsWith(StringDecoder.decode("")) || src.startsWith(StringDecoder.decode("")))
                src = src.substring(src.indexOf(":") + 1);
            while (src.startsWith(StringDecoder.decode("")))
                src = src.substring(1);
            ImageHandle ih = ImageLoader.loadSizedDefault(StringUtil.replace(src, StringDecoder.decode(""), " "), width, height);
            ir = new ImageResource(new ImageAdapter(ih));
        } catch (Exception e) {
            e.printStackTrace();
            ir = new ImageResource(AWTFSImage.createLegacyImage(null));
        }
        return ir;
    }

    @Override
    public final ImageResource getImageResource(String src) {
        return getImageResource(src, -1, -1);
    }
}
