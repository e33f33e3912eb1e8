package unnamed;

import java.awt.Desktop;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Hands addresses, files and folders to the programs the settings name, or to the desktop's.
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
      browse(argument);
    else
      exec(command, argument);
  }

  /** Runs the command's program, a part in double quotes being one word, with the argument after it; the program writes to the program's own output */
  private static void exec(String command, String argument)
  {
    List commandLine = new ArrayList();
    Matcher part = Pattern.compile("\"([^\"]*)\"|\\S+").matcher(command);
    while (part.find())
      commandLine.add(part.group(1) != null ? part.group(1) : part.group());
    commandLine.add(argument);
    try
    {
      new ProcessBuilder((String[]) commandLine.toArray(new String[commandLine.size()])).inheritIO().start();
    }
    catch (Exception ex)
    {
      Log2.logThrowable(ex);
    }
  }

  /** Opens the file with the program the setting names, or with the desktop's when it names none */
  private static void openWith(ConfigStore.Key setting, String command, File file)
  {
    String program = setting.getProperty(command);
    if (program.trim().length() == 0)
      openFile(file);
    else
      exec(program, file.getPath());
  }
  
  public static void openWithFileCommand(String path)
  {
    openWith(ConfigStore.keyTwentyFourth, fileCommand, new File(path));
  }
  
  public static void openWithEmailCommand(String path)
  {
    openWithDefaultCommand(path);
  }
  
  public static void openFolder(File folder)
  {
    folder.mkdirs();
    openWith(ConfigStore.keyTwentyFifth, folderCommand, folder);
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
    openWith(ConfigStore.keyTwentySeventh, defaultCommand, new File(path));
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
