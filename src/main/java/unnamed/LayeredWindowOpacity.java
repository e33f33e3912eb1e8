package unnamed;

import com.sun.jna.examples.win32.User32;
import com.sun.jna.examples.win32.W32API;

import java.awt.Window;

final class LayeredWindowOpacity implements Runnable
{
  private Window window;
  private float opacity;

  LayeredWindowOpacity(Window window, float opacity)
  {
    this.window = window;
    this.opacity = opacity;
  }

  public final void run()
  {
    W32API.HWND hwnd = WindowTransparency.getWindowHandle(window);
    User32 user = User32.INSTANCE;

    // extended window style
    int style = user.GetWindowLong(hwnd, -20);

    byte alpha = (byte) (int) (255.0f*opacity);

    // if the window is transparent, use UpdateLayeredWindow
    if (WindowTransparency.isTransparent(window))
    {
      User32.BLENDFUNCTION blenddata = new User32.BLENDFUNCTION();
      blenddata.SourceConstantAlpha = alpha;
      blenddata.AlphaFormat = 1;
      user.UpdateLayeredWindow(hwnd, null, null, null, null, null, 0,
        blenddata, 2);
      // otherwise use the simpler SetLayeredWindowAttributes
    } else
    {
      // fully opaque, disable layered bit
      if (opacity == 1.0f)
      {
        user.SetWindowLong(hwnd,
          -20,
          style & ~0x80000);
        // partially opaque
      } else
      {
        // explicitly set the layered bit
        user.SetWindowLong(hwnd,
          -20,
          style | 0x80000);
        // set the window alpha
        user.SetLayeredWindowAttributes(hwnd, 0, alpha, 2);
      }
    }
    boolean currentForceHWPopup = opacity != 1.0f;
    WindowTransparency.setForceHeavyweightPopups(window, currentForceHWPopup);

    WindowTransparency.setWindowAlpha(window, alpha);
  }
}
