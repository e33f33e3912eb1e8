package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.image.Raster;

public abstract class Platform {
    public void setWindowAlpha(Window window, float alpha) {
        // no-op
    }

    public boolean isWindowAlphaSupported() {
        return false;
    }

    public abstract void applyMask(Window window, Raster raster);

    public void setWindowMask(Window window, Shape shape) {
        Raster raster = null;
        if (shape != null) {
            Rectangle bounds = shape.getBounds();
            if (bounds.width > 0 && bounds.height > 0) {
                BufferedImage image =
                    new BufferedImage(
                        bounds.x + bounds.width,
                        bounds.y + bounds.height,
                        BufferedImage.TYPE_BYTE_BINARY);
                Graphics2D g2d = image.createGraphics();
                g2d.setColor(Color.black);
                g2d.fillRect(
                    bounds.x, bounds.y, bounds.width, bounds.height);
                g2d.setColor(Color.white);
                g2d.fill(shape);
                raster = image.getData();
            }
        }
        applyMask(window, raster);
    }

    protected static void setForceHeavyweightPopups(
        Window window,
        boolean forceHeavyPopup) {

        if (!(window instanceof PackedWindow)) {
            Window[] ownedWindows = window.getOwnedWindows();
            for (int i = 0; i < ownedWindows.length; i++) {
                if (ownedWindows[i] instanceof PackedWindow) {
                    ownedWindows[i].dispose();
                }
            }
            if (forceHeavyPopup) {
                new PackedWindow(window);
            }
        }
    }
}
