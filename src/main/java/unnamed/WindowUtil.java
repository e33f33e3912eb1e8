package unnamed;

import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

public final class WindowUtil
{
   private static boolean isSupported(Window window, GraphicsDevice.WindowTranslucency translucency)
   {
      return window.getGraphicsConfiguration().getDevice().isWindowTranslucencySupported(translucency);
   }

   // Cuts the window to the non-black pixels of the mask, through the platform's window code.
   public static void setWindowShape(Window window, BufferedImage mask)
   {
      PlatformLoader.platform.applyMask(window, mask.getData());
   }

   // Lets the translucent pixels the component paints show what lies behind the window.
   public static void setWindowShadow(Window window, JComponent component)
   {
      if(!isSupported(window, GraphicsDevice.WindowTranslucency.PERPIXEL_TRANSLUCENT))
         return;

      component.setOpaque(false);
      for(Container parent = component.getParent(); parent != null && parent != window; parent = parent.getParent())
      {
         if(parent instanceof JComponent)
            ((JComponent)parent).setOpaque(false);
      }

      window.setBackground(new Color(0, 0, 0, 0));
      window.repaint();
   }

   // opacity in percent: 100 is opaque, 0 invisible; the native skin sets it where it can, else the platform's window code
   public static void setWindowTransparency(Window window, int opacity)
   {
      float alpha = Math.max(0, Math.min(100, opacity)) / 100f;
      if(WindowTransparency2.isTransparencySupported())
         WindowTransparency2.setWindowOpacity(window, alpha);
      else if(PlatformLoader.platform.isWindowAlphaSupported())
         PlatformLoader.platform.setWindowAlpha(window, alpha);
   }

   // Keeps the window above the others, where the platform allows it
   public static void setAlwaysOnTop(Window window, boolean onTop)
   {
      if(window.isAlwaysOnTopSupported())
         window.setAlwaysOnTop(onTop);
   }

   // Whether the platform lets a window be raised above the others to take the focus
   public static boolean hasNativeFocusHelper()
   {
      return Toolkit.getDefaultToolkit().isAlwaysOnTopSupported();
   }

   // Brings the frame out of the dock to the front; forced, it is put above the others for a moment so that the platform lets it through
   public static void requestFrameFocus(Frame frame, boolean force)
   {
      if((frame.getExtendedState() & Frame.ICONIFIED) != 0)
         frame.setExtendedState(frame.getExtendedState() & ~Frame.ICONIFIED);
      if(force && !frame.isAlwaysOnTop() && frame.isAlwaysOnTopSupported())
      {
         frame.setAlwaysOnTop(true);
         frame.toFront();
         frame.setAlwaysOnTop(false);
      }
      else
         frame.toFront();
      frame.requestFocus();
   }
}
