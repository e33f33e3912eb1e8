package unnamed;

import com.sun.jna.Native;
import com.sun.jna.examples.win32.W32API;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.Window;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.image.Raster;

/** Windows window effects: layered-window alpha and region shapes through user32/gdi32. */
final class WindowTransparency extends Platform {

    @Override
    public final boolean isWindowAlphaSupported() {
        return true;
    }

    @Override
    public final void setWindowAlpha(Window window, float alpha) {
        whenDisplayable(window, new LayeredWindowOpacity(window, Math.max(0f, Math.min(alpha, 1f))));
    }

    @Override
    public final void applyMask(Window window, Raster raster) {
        whenDisplayable(window, new WindowShapeUpdater(window, raster));
    }

    static W32API.HWND getWindowHandle(Window window) {
        return new W32API.HWND(Native.getComponentPointer(window));
    }

    static boolean isTransparent(Window window) {
        return !window.isOpaque();
    }

    static void setWindowAlpha(Window window, byte alpha) {
        setOpacity(window, (alpha & 0xFF) / 255f);
    }

    /** Sets the window's AWT opacity where Java allows it for this window, so AWT keeps the alpha applied. */
    static void setOpacity(Window window, float opacity) {
        if (window.getOpacity() == opacity) {
            return;
        }
        if (opacity < 1f) {
            GraphicsConfiguration config = window.getGraphicsConfiguration();
            if (config == null
                || !config.getDevice().isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.TRANSLUCENT)
                || config.getDevice().getFullScreenWindow() == window
                || window instanceof Frame && !((Frame) window).isUndecorated()
                || window instanceof Dialog && !((Dialog) window).isUndecorated()) {
                return;
            }
        }
        window.setOpacity(opacity);
    }

    /** Runs the action now if the window has its native peer, otherwise as soon as it gets one. */
    static void whenDisplayable(final Window window, final Runnable action) {
        if (window.isDisplayable()) {
            action.run();
            return;
        }
        window.addHierarchyListener(new HierarchyListener() {
            public void hierarchyChanged(HierarchyEvent e) {
                if ((e.getChangeFlags() & HierarchyEvent.DISPLAYABILITY_CHANGED) != 0 && window.isDisplayable()) {
                    window.removeHierarchyListener(this);
                    action.run();
                }
            }
        });
    }
}
