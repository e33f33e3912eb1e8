package unnamed;

import java.io.File;
import java.io.IOException;

import javax.media.CaptureDeviceInfo;
import javax.media.CaptureDeviceManager;
import javax.media.Format;
import javax.media.format.VideoFormat;
import javax.swing.JOptionPane;

public final class EnvironmentCheck
{
   private static final java.util.List windowsLibraries;
   private static final java.util.List linuxLibraries;
   private static java.util.List results;

   public static void showConfirmDialog()
   {
      if (JOptionPane.showConfirmDialog(null, Messages.getText(StringDecoder.decode("")), StringDecoder.decode(""), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION)
      {
         CapturePanel theView = new CapturePanel();

         theView.open();
      }
   }

   public static void runPlatformTests()
   {
      runTest();
   }

   private static void runTest()
   {
      if (OsInfo.isWindows())
      {
         addCheck(LibraryChecker.isPresent(StringDecoder.decode("")), StringDecoder.decode(""));
         addCheck(LibraryChecker.isPresent(StringDecoder.decode("")), StringDecoder.decode(""));
         int i = 0;
         java.util.Iterator iter = windowsLibraries.iterator();
         while (iter.hasNext())
         {
            String library = (String)iter.next();

            if (checkLibraryFound(FileUtils2.removeExtension(library)))
            {
               i += 1;
            }
         }
         addCheck(i == windowsLibraries.size(), StringDecoder.decode(""));
      }
      else if (OsInfo.isLinux())
      {
         addCheck(LibraryChecker.isPresent(StringDecoder.decode("")), StringDecoder.decode(""));
         addCheck(LibraryChecker.isPresent(StringDecoder.decode("")), StringDecoder.decode(""));
         int i = 0;
         java.util.Iterator iter = linuxLibraries.iterator();
         while (iter.hasNext())
         {
            String library = (String)iter.next();

            // the first three characters of each entry are skipped
            if (checkLibraryFound(FileUtils2.removeExtension(library.substring(3))))
            {
               i += 1;
            }
         }
         addCheck(i == linuxLibraries.size(), StringDecoder.decode(""));
         loadNativeLibrary();
      }
      else if (OsInfo.isMacOSX())
      {
         addCheck(LibraryChecker.isPresent(StringDecoder.decode("")), StringDecoder.decode(""));
      }
      else if (OsInfo.isFreeBSD())
      {
         addCheck(LibraryChecker.isPresent(StringDecoder.decode("")), StringDecoder.decode(""));
      }
      else
      {
         addCheck(false, StringDecoder.decode(""));
      }
   }

   private static boolean checkLibraryFound(String libraryName)
   {
      String name = System.mapLibraryName(libraryName);
      File[] dirs = getLibraryPaths();
      File[] files = dirs;
      int length = files.length;
      for (int i = 0; i < length; i++)
      {
         File dir = files[i];
         File file = new File(dir, name);

         if (file.isFile())
         {
            AppGlobals.logger.log(name + StringDecoder.decode("") + dir);
            return true;
         }
      }
      AppGlobals.logger.log(name + StringDecoder.decode(""));
      return false;
   }

   private static File[] getLibraryPaths()
   {
      java.util.List result = new java.util.ArrayList();
      String property = System.getProperty(StringDecoder.decode(""));
      String pathSeparator = System.getProperty(StringDecoder.decode(""));
      String[] paths = StringUtil.split(property, pathSeparator);
      String[] array = paths;
      int length = array.length;
      for (int i = 0; i < length; i++)
      {
         String path = array[i];
         result.add(new File(path));
      }
      return (File[])result.toArray(new File[0]);
   }

   public static boolean isAllPassed()
   {
      if (Platform2.isReady())
      {
         return true;
      }
      if (results.isEmpty())
      {
         return false;
      }
      java.util.Iterator iter = results.iterator();
      while (iter.hasNext())
      {
         Notice result = (Notice)iter.next();

         if (!result.isEnabled())
         {
            return false;
         }
      }
      return true;
   }

   public static void prepareNativeDirectory()
   {
      File dir = new File(System.getProperty(StringDecoder.decode("")), StringDecoder.decode(""));
      String libPath = System.getProperty(StringDecoder.decode(""));

      libPath += System.getProperty(StringDecoder.decode("")) + dir.getAbsolutePath();
      System.setProperty(StringDecoder.decode(""), libPath);
      if (!dir.exists())
      {
         dir.mkdir();
      }
      File lock = new File(dir, StringDecoder.decode(""));
      if (!lock.exists())
      {
         try
         {
            lock.createNewFile();
         }
         catch (IOException e)
         {
            System.err.println(StringDecoder.decode("") + lock);

            return;
         }
      }
      if (OsInfo.isLinux())
      {
         loadNativeLibrary();
      }
      if (lock.length() == 0)
      {
         DebugPrinter.print(StringDecoder.decode(""));
         Logger.flush();
      }
   }

   public static String getFailureMessages()
   {
      if (isAllPassed())
      {
         return StringDecoder.decode("");
      }
      if (results.isEmpty())
      {
         return StringDecoder.decode("");
      }
      StringBuffer buf = new StringBuffer();
      java.util.Iterator iter = results.iterator();
      while (iter.hasNext())
      {
         Notice result = (Notice)iter.next();

         if (!result.isEnabled())
         {
            buf.append(result.describe());
         }
      }
      return buf.toString();
   }

   public static String getFailureDetails()
   {
      if (isAllPassed())
      {
         return StringDecoder.decode("");
      }
      if (results.isEmpty())
      {
         return StringDecoder.decode("");
      }
      StringBuffer buf = new StringBuffer();
      java.util.Iterator iter = results.iterator();
      while (iter.hasNext())
      {
         Notice result = (Notice)iter.next();

         if (!result.isEnabled())
         {
            buf.append(result.describeShort());
         }
      }
      return buf.toString();
   }

   private static void addCheck(boolean condition, String message)
   {
      addCheckResult(condition, message, null);
   }

   private static void addCheckResult(boolean condition, String message, String details)
   {
      results.add(new Notice(message, condition, details));
      Log.info(StringDecoder.decode("") + message + " : " + ((condition) ? StringDecoder.decode("") : StringDecoder.decode("")));
   }

   private static void loadNativeLibrary()
   {
      try
      {
         System.loadLibrary(StringDecoder.decode(""));
      }
      catch (UnsatisfiedLinkError linkErr)
      {
         File original = null;
         File newLocation = null;

         try
         {
            String targetDir = System.getProperty(StringDecoder.decode("")) + File.separator + StringDecoder.decode("") + File.separator + System.getProperty(StringDecoder.decode(""));

            original = new File(StringDecoder.decode(""), StringDecoder.decode(""));
            if (!original.isFile())
            {
               original = new File(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            newLocation = new File(targetDir, StringDecoder.decode(""));
            System.err.println(StringDecoder.decode("") + newLocation);
            if ((!newLocation.exists()) || newLocation.length() == 0)
            {
               boolean copyOK = FileUtils2.copyFile(original, newLocation, false);

               if (copyOK)
               {
                  System.err.println(StringDecoder.decode(""));
               }
               else
               {
                  addCheckResult(false, StringDecoder.decode(""), StringDecoder.decode("") + targetDir);

                  return;
               }
            }
            else
            {
               System.err.println(StringDecoder.decode(""));
               System.err.println(StringDecoder.decode(""));
               System.err.println(StringDecoder.decode("") + targetDir + StringDecoder.decode(""));
            }
         }
         catch (Exception e)
         {
            System.err.println(StringDecoder.decode(""));
            e.printStackTrace();
            System.err.println(StringDecoder.decode(""));
            System.err.println(StringDecoder.decode("") + original);
            System.err.println(StringDecoder.decode("") + newLocation);
         }
      }
      catch (Throwable thr)
      {
         thr.printStackTrace();
      }
   }

   public static java.util.List listVideoCaptureDevices()
   {
      java.util.ArrayList resultList = new java.util.ArrayList();
      java.util.List devices = CaptureDeviceManager.getDeviceList(null);

      AppGlobals.logger.debug(StringDecoder.decode(""));
      for (int i = 0; i < devices.size(); i++)
      {
         CaptureDeviceInfo device = (CaptureDeviceInfo)devices.get(i);

         AppGlobals.logger.debug(StringDecoder.decode("") + i + StringDecoder.decode("") + device);
         Format[] formats = device.getFormats();

         for (int j = 0; j < formats.length; j++)
         {
            AppGlobals.logger.debug(StringDecoder.decode("") + i + ":" + j + StringDecoder.decode("") + formats[j]);
            if (formats[j] instanceof VideoFormat)
            {
               resultList.add(device);

               break;
            }
         }
      }
      return resultList;
   }

   static
   {
      windowsLibraries = new java.util.ArrayList();
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      windowsLibraries.add(StringDecoder.decode(""));
      linuxLibraries = new java.util.ArrayList();
      linuxLibraries.add(StringDecoder.decode(""));
      linuxLibraries.add(StringDecoder.decode(""));
      linuxLibraries.add(StringDecoder.decode(""));
      linuxLibraries.add(StringDecoder.decode(""));
      linuxLibraries.add(StringDecoder.decode(""));
      linuxLibraries.add(StringDecoder.decode(""));
      linuxLibraries.add(StringDecoder.decode(""));
      linuxLibraries.add(StringDecoder.decode(""));
      linuxLibraries.add(StringDecoder.decode(""));
      linuxLibraries.add(StringDecoder.decode(""));
      linuxLibraries.add(StringDecoder.decode(""));
      linuxLibraries.add(StringDecoder.decode(""));
      linuxLibraries.add(StringDecoder.decode(""));
      linuxLibraries.add(StringDecoder.decode(""));
      results = new java.util.ArrayList();
   }
}
