package unnamed;

import java.awt.Desktop;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

/**
 * Hands folders and mail addresses to the desktop's programs.
 */
public final class BrowserLauncher
{
  private BrowserLauncher()
  {
  }
  
  public static final String browserCommand = StringDecoder.decode("");
  
  public static final String fileCommand = StringDecoder.decode("");
  
  public static final String folderCommand = StringDecoder.decode("");
  
  public static final String urlCommand = StringDecoder.decode("");
  
  public static final String defaultCommand = StringDecoder.decode("");

  public static final String mailCommand = StringDecoder.decode("");
  
  /** Runs the command with the argument after it; with no command the desktop's browser opens the argument */
  public static void runCommand(String command, String argument)
  {
    if (command == null || command.trim().length() == 0)
    {
      browse(argument);
      return;
    }
    String[] parts = command.trim().split("\\s+");
    String[] commandLine = new String[parts.length + 1];
    System.arraycopy(parts, 0, commandLine, 0, parts.length);
    commandLine[parts.length] = argument;
    try
    {
      Runtime.getRuntime().exec(commandLine);
    }
    catch (Exception ex)
    {
      Log2.logThrowable(ex);
    }
  }
  
  public static void openWithFileCommand(String path)
  {
    runCommand(ConfigStore.keyTwentyFourth.getProperty(fileCommand), path);
  }
  
  public static void openWithEmailCommand(String path)
  {
    openWithDefaultCommand(path);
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
  
  /** Opens the address with the browser the settings name, in the background */
  public static void openURL(String url)
  {
    try
    {
      new UrlOpenerThread(StringDecoder.decode(""), new URL(url)).start();
    }
    catch (MalformedURLException ex)
    {
      Log2.logThrowable(ex);
    }
  }

  private static void browse(String url)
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
