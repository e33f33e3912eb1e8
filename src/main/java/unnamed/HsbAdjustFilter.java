package unnamed;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

public final class HsbAdjustFilter extends RGBImageFilter {
    private float hueShift;
    private float saturationShift;
    private float brightnessShift;
    private float[] hsb;

    public HsbAdjustFilter() {
        this(0.0f, 0.0f, 0.0f);
    }

    public HsbAdjustFilter(final float hueShift, final float saturationShift, final float brightnessShift) {
        this.hsb = new float[3];
        this.hueShift = hueShift;
        this.saturationShift = saturationShift;
        this.brightnessShift = brightnessShift;
        canFilterIndexColorModel = true;
    }

    @Override
    public final int filterRGB(final int x, final int y, final int rgb) {
        Color.RGBtoHSB(rgb >> 16 & 0xFF, rgb >> 8 & 0xFF, rgb & 0xFF, hsb);
        float[] hsb;
        (hsb = this.hsb)[0] = hsb[0] + hueShift;
        // hue is a fraction of a full turn, so wrap by 1
        while (this.hsb[0] < 0.0f) {
            float[] hsb2;
            (hsb2 = this.hsb)[0] = (float) (hsb2[0] + 1.0);
        }
        float[] hsb3;
        (hsb3 = this.hsb)[1] = hsb3[1] + saturationShift;
        this.hsb[1] = MathUtil.clampFloat(this.hsb[1], 0.0f, 1.0f);
        float[] hsb4;
        (hsb4 = this.hsb)[2] = hsb4[2] + brightnessShift;
        this.hsb[2] = MathUtil.clampFloat(this.hsb[2], 0.0f, 1.0f);
        return Color.HSBtoRGB(this.hsb[0], this.hsb[1], this.hsb[2]);
    }
}
