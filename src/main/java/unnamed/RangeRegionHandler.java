package unnamed;

import com.sun.jna.examples.RasterRangesUtils;
import com.sun.jna.examples.win32.GDI32;
import com.sun.jna.examples.win32.W32API;

/** Adds each occupied range of a mask raster to a Win32 region, using a scratch region for the rectangle. */
final class RangeRegionHandler implements RasterRangesUtils.RangesOutput {
    private final W32API.HRGN tempRegion;

    private final W32API.HRGN region;

    RangeRegionHandler(W32API.HRGN tempRegion, W32API.HRGN region) {
        this.tempRegion = tempRegion;
        this.region = region;
    }

    public final boolean outputRange(int x, int y, int w, int h) {
        GDI32 gdi = GDI32.INSTANCE;
        gdi.SetRectRgn(tempRegion, x, y, x + w, y + h);
        return gdi.CombineRgn(region, region, tempRegion, GDI32.RGN_OR) != GDI32.ERROR;
    }
}
