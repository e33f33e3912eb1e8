package unnamed;

import com.sun.jna.examples.RasterRangesUtils;
import com.sun.jna.examples.win32.GDI32;
import com.sun.jna.examples.win32.User32;
import com.sun.jna.examples.win32.W32API;

import java.awt.Window;
import java.awt.image.Raster;

final class WindowShapeUpdater implements Runnable
{
  private Window window;
  private Raster raster;

  WindowShapeUpdater(Window window, Raster raster)
  {
    this.window = window;
    this.raster = raster;
  }

  public final void run()
  {
    GDI32 gdi = GDI32.INSTANCE;
    User32 user = User32.INSTANCE;

    W32API.HWND hwnd = WindowTransparency.getWindowHandle(window);

    // create empty region
    W32API.HRGN hrgn = gdi.CreateRectRgn(0, 0, 0, 0);
    try
    {
      // if raster is null use window bounds
      if (raster == null)
      {
        gdi.SetRectRgn(hrgn, 0, 0, window.getWidth(), window.getHeight());
        // otherwise use the raster shape
      } else
      {
        // create temp region
        W32API.HRGN hrgn2 = gdi.CreateRectRgn(0, 0, 0, 0);
        try
        {
          RangeRegionHandler rrh = new RangeRegionHandler(hrgn2, hrgn);
          RasterRangesUtils.outputOccupiedRanges(raster, rrh);
        } finally
        {
          gdi.DeleteObject(hrgn2);
        }
      }
      // apply region to the window shape
      user.SetWindowRgn(hwnd, hrgn, true);
    } finally
    {
      gdi.DeleteObject(hrgn);
    }

    boolean currentForceHwPopup = raster != null;
    WindowTransparency.setForceHeavyweightPopups(window, currentForceHwPopup);
  }
}
