package unnamed;

import com.sun.jna.examples.unix.X11;

import java.awt.image.Raster;

final class ShapeMaskApplier implements Runnable
{
    private java.awt.Window RAIWindow;

    private Raster mask;

    ShapeMaskApplier(java.awt.Window window, Raster raster)
    {
        RAIWindow = window;
        mask = raster;
    }

    public final void run()
    {
        X11 x11 = X11.INSTANCE;
        X11.Xext ext = X11.Xext.INSTANCE;

        X11.Display display;
        if ((display = x11.XOpenDisplay(null)) == null)
            return;

        X11.Pixmap pixel = null;

        try
        {
            X11.Window x11RAIWindow = FallbackPlatform.toX11Window(RAIWindow);
            if(mask != null && (pixel = FallbackPlatform.createAlphaMask(display, x11RAIWindow, mask)) != null)
                ext.XShapeCombineMask(display, x11RAIWindow, 0, 0, 0, pixel, 0);
            else
                ext.XShapeCombineMask(display, x11RAIWindow,
                    0, 0, 0, X11.Pixmap.None, 0);
        }
        finally
        {
            if (pixel != null)
                x11.XFreePixmap(display, pixel);
            x11.XCloseDisplay(display);
        }
        FallbackPlatform.setForceHeavyweightPopups(RAIWindow, mask != null);
    }
}
