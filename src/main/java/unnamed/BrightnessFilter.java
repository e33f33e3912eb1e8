package unnamed;

import java.awt.image.RGBImageFilter;

/**
 * Scales the red, green and blue of each pixel by a factor, keeping its alpha.
 */
public final class BrightnessFilter extends RGBImageFilter {
    private final float factor;

    public BrightnessFilter(final float factor) {
        this.factor = factor;
        canFilterIndexColorModel = true;
    }

    @Override
    public final int filterRGB(final int x, final int y, final int rgb) {
        final int r = MathUtil.clamp((int) ((rgb >> 16 & 0xFF) * factor), 0, 255);
        final int g = MathUtil.clamp((int) ((rgb >> 8 & 0xFF) * factor), 0, 255);
        final int b = MathUtil.clamp((int) ((rgb & 0xFF) * factor), 0, 255);
        return (rgb & 0xFF000000) | r << 16 | g << 8 | b;
    }
}
