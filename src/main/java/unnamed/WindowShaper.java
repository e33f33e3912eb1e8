package unnamed;

import com.sun.jna.examples.RasterRangesUtils;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Window;
import java.awt.geom.Area;
import java.awt.image.Raster;

import javax.swing.RootPaneContainer;

/** Mac window effects: AWT's window opacity and shape, with the content painted only inside the mask. */
final class WindowShaper extends Platform {

    @Override
    public final boolean isWindowAlphaSupported() {
        return true;
    }

    @Override
    public final void setWindowAlpha(Window window, float alpha) {
        WindowTransparency.setOpacity(window, Math.max(0f, Math.min(alpha, 1f)));
    }

    @Override
    public final void setWindowMask(Window window, Shape shape) {
        if (window instanceof RootPaneContainer) {
            RootPaneContainer container = (RootPaneContainer) window;
            Container content = container.getContentPane();
            MaskedPanel panel;
            if (content instanceof MaskedPanel) {
                panel = (MaskedPanel) content;
            } else {
                panel = new MaskedPanel(content);
                container.setContentPane(panel);
            }
            panel.setMask(shape);
        }
        GraphicsConfiguration config = window.getGraphicsConfiguration();
        if (config != null
            && config.getDevice().isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.PERPIXEL_TRANSPARENT)
            && !(window instanceof Frame && !((Frame) window).isUndecorated())
            && !(window instanceof Dialog && !((Dialog) window).isUndecorated())) {
            window.setShape(shape);
        }
        setForceHeavyweightPopups(window, shape != null);
    }

    @Override
    public final void applyMask(Window window, Raster raster) {
        if (raster == null) {
            setWindowMask(window, null);
            return;
        }
        final Area area = new Area();
        RasterRangesUtils.outputOccupiedRanges(raster, new RasterRangesUtils.RangesOutput() {
            public boolean outputRange(int x, int y, int w, int h) {
                area.add(new Area(new Rectangle(x, y, w, h)));
                return true;
            }
        });
        setWindowMask(window, area);
    }
}
