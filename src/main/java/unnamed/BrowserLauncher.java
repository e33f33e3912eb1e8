package unnamed;

import java.awt.Desktop;
import java.io.File;
import java.net.URI;

/**
 * Hands folders and mail addresses to the desktop's programs.
 */
public final class BrowserLauncher
{
  private BrowserLauncher()
  {
  }
  
  public static void openFolder(File folder)
  {
    if (!Desktop.isDesktopSupported()) {
      return;
    }
    try
    {
      folder.mkdirs();
      Desktop.getDesktop().open(folder);
    }
    catch (Exception ex)
    {
      Log2.logThrowable(ex);
    }
  }
  
  public static void openMailTo(String address)
  {
    if (!Desktop.isDesktopSupported()) {
      return;
    }
    try
    {
      Desktop.getDesktop().mail(new URI("mailto", address, null));
    }
    catch (Exception ex)
    {
      Log2.logThrowable(ex);
    }
  }
  
  public static void openURL(String url)
  {
    if (!Desktop.isDesktopSupported()) {
      return;
    }
    try
    {
      Desktop.getDesktop().browse(new URI(url));
    }
    catch (Exception ex)
    {
      Log2.logThrowable(ex);
    }
  }
  
  /** Opens the given file with the desktop's default program for its type */
  public static void openWithDefaultCommand(String path)
  {
    openFile(new File(path));
  }
  
  public static void openFile(File file)
  {
    if (!Desktop.isDesktopSupported()) {
      return;
    }
    try
    {
      Desktop.getDesktop().open(file);
    }
    catch (Exception ex)
    {
      Log2.logThrowable(ex);
    }
  }
}
