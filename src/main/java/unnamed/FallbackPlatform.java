package unnamed;

import com.sun.jna.Native;
import com.sun.jna.NativeLong;
import com.sun.jna.examples.RasterRangesUtils;
import com.sun.jna.examples.unix.X11;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.image.Raster;

/** X11 window effects: shape masks through the X shape extension, alpha through AWT's window opacity. */
final class FallbackPlatform extends Platform {

    @Override
    public final boolean isWindowAlphaSupported() {
        return !GraphicsEnvironment.isHeadless()
            && GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()
                .isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.TRANSLUCENT);
    }

    @Override
    public final void setWindowAlpha(Window window, float alpha) {
        WindowTransparency.setOpacity(window, Math.max(0f, Math.min(alpha, 1f)));
    }

    @Override
    public final void applyMask(Window window, Raster raster) {
        WindowTransparency.whenDisplayable(window, new ShapeMaskApplier(window, raster));
    }

    static X11.Window toX11Window(Window window) {
        return new X11.Window(Native.getWindowID(window));
    }

    /** Draws the occupied ranges of the raster into a new one-bit pixmap of the window; null if none could be made. */
    static X11.Pixmap createAlphaMask(final X11.Display display, X11.Window window, Raster raster) {
        final X11 x11 = X11.INSTANCE;
        int width = raster.getMinX() + raster.getWidth();
        int height = raster.getMinY() + raster.getHeight();
        final X11.Pixmap pixmap = x11.XCreatePixmap(display, window, width, height, 1);
        if (pixmap == null || pixmap.longValue() == 0) {
            return null;
        }
        final X11.GC gc = x11.XCreateGC(display, pixmap, new NativeLong(0), null);
        if (gc == null) {
            x11.XFreePixmap(display, pixmap);
            return null;
        }
        try {
            x11.XSetForeground(display, gc, new NativeLong(0));
            x11.XFillRectangle(display, pixmap, gc, 0, 0, width, height);
            x11.XSetForeground(display, gc, new NativeLong(1));
            RasterRangesUtils.outputOccupiedRanges(raster, new RasterRangesUtils.RangesOutput() {
                public boolean outputRange(int x, int y, int w, int h) {
                    x11.XFillRectangle(display, pixmap, gc, x, y, w, h);
                    return true;
                }
            });
        } finally {
            x11.XFreeGC(display, gc);
        }
        return pixmap;
    }
}
