package unnamed;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public final class FileUtils2 extends SizeFormat
{
  // ----------------------------------------------------------------

  /**
   * Ensures that the directory given by the specified file exists. 
   * If not, one is created. Returns <code>true</code> if the
   * directory exists afterwards, <code>false</code> otherwise.
   */
  public static boolean ensureDirectory(File file)
  {
    return ensureDirectoryExists(file);
  }

  /**
   * Ensures that the directory given by the specified file exists. 
   * If not, one is created. Returns <code>true</code> if the
   * directory exists afterwards, <code>false</code> otherwise.
   */
  public static boolean ensureDirectoryExists(File file)
  {
    if(!file.exists())
    {
      file.mkdirs();
      if (!file.exists())
      {
        if (!file.canWrite() && OsInfo.isMacOSX())
          Log.error(StringDecoder.decode("") + file + StringDecoder.decode(""));

        Log2.fatal(StringDecoder.decode("") + file + StringDecoder.decode("") + fileDetails(file));
      }
      return file.exists();
    }
    return true;
  }
  
  public static String fileSummary(File file)
  {
    if(file == null)
      return null;
    return file + StringDecoder.decode("") + file.length();
  }

  public static String fileDetails(File file)
  {
    if(file == null)
      return "";
    return file + StringDecoder.decode("") + file.exists() + StringDecoder.decode("") + file.canWrite() + StringDecoder.decode("") + file.isDirectory() + StringDecoder.decode("") + file.isFile() + StringDecoder.decode("") + fileDetails(file.getParentFile());
  }
  
  // ----------------------------------------------------------------
  
  /**
   * Calls {@link #openEncodedPrintWriter(File, boolean, boolean)} with <code>append=true</code>.
   */
  public static PrintWriter openPrintWriter(File file, boolean useEncoding)
    throws IOException
  {
    return openEncodedPrintWriter(file, useEncoding, true);
  }

  /**
   * Returns a buffered, auto-flushing PrintWriter for a specified file, 
   * optionally using the configured text encoding and appending to an existing file.
   * 
   * @param file the file to write to
   * @param useEncoding whether to write with the configured text encoding instead of the platform default
   * @param append whether or not to add to an existing file
   */
  public static PrintWriter openEncodedPrintWriter(File file, 
                                                   boolean useEncoding, 
                                                   boolean append) 
    throws IOException
  {
    OutputStreamWriter osw;
    if (useEncoding)
      osw = new OutputStreamWriter(new FileOutputStream(file, append),
                                      TextBytes.Encoding);
    else
      osw = new FileWriter(file, append);
    return new PrintWriter(new BufferedWriter(osw, StreamUtils.BUFFER_SIZE), true);
  }

  // ----------------------------------------------------------------

  /** Searches recursively within a directory for a specified file. */
  public static File findFileByName(String fileName, File directory)
  {
    File[] fileList;
    if((fileList = directory.listFiles()) != null)
    {
      for(File file : fileList)
      {
        File tempFile;
        if(file.isDirectory())
          if((tempFile = findFileByName(fileName, file)) != null)
            return tempFile;
          
        if(file.isFile() && StringUtil.equalsIgnoreCaseNullSafe(file.getName(), fileName))
          return file;
      }
    }
    
    return null;
  }

  public static boolean containsPathSeparator(String string)
  {
    if(string.indexOf('/') == -1 && string.indexOf('\\') == -1)
      return false;
    else
      return true;
  }
  
  public static boolean isHiddenFile(File f)
  {
    String fName = f.getName();
    if(!fName.startsWith(".") && !fName.startsWith("_"))
      return false;
    else
      return true;
  }
  
  public static boolean isSystemFile(File f)
  {
    String fName = f.getName();
    if(fName.equalsIgnoreCase(StringDecoder.decode("")) || fName.equalsIgnoreCase(StringDecoder.decode("")) || fName.equalsIgnoreCase(StringDecoder.decode("")) || fName.equalsIgnoreCase(StringDecoder.decode("")) || fName.equalsIgnoreCase(StringDecoder.decode("")))
      return true;
    else
      return false;  
  }
  
  public static boolean isHiddenOrSystemFile(File f)
  {
    if(f.isFile())
      return isSystemFile(f);
    else if(f.isDirectory())
      return isHiddenFile(f);
    else
      return false;
  }
  
  public static String getBaseName(File file)
  {
    return removeExtension(file.getName());
  }
  
  /**
   * Examines a file to see if it has the specified extension.
   */
  public static boolean hasExtension(File source, String extension)
  {
    return StringUtil.equalsIgnoreCaseNullSafe(getExtension(source), extension);
  }

  /**
   * Examines a filename to see if it has the specified extension.
   */
  public static boolean hasExtension(String fileName, String extension)
  {
    return StringUtil.equalsIgnoreCaseNullSafe(getExtension(fileName), extension);
  }

  /**
   * Returns the lowercase extension from a given <tt>File</tt>.
   */
  public static String getExtension(File source)
  {
    return getExtension(source.getName());
  }
  
  public static boolean isBrowsable(File source)
  {
    if(source.isDirectory() || isArchive(source))
      return true;
    
    return false;
  }

  public static String getDisplayName(File source)
  {
    String displayName;
    if(isArchive(source))
      displayName = getBaseName(source);
    else
      displayName = source.getName();
    return displayName;
  }
  
  // ----------------------------------------------------------------
  // Temporary files
  
  public static File createTempFile(String name)
  {
    File file = new File(System.getProperty(StringDecoder.decode("")), name);
    file = uniqueFile(file);
    file.deleteOnExit();
    return file;
  }

  /**
   * Appends a suffix to a given file name until it is unique.  If the specified
   * file is already unique, then it is returned.
   *
   * @param start the proposed file
   * @return a unique file object
   */
  public static File uniqueFile(File start)
  {
    int a = 1;
    
    String baseName = getBaseName(start);
    String ext = getExtension(start);
    File parent = start.getParentFile();
    while(start.exists())
    {
      start = new File(parent, baseName + " (" + (a++) + ")" + 
         (ext.length() > 0 ? "." + ext : ""));
    }

    if (parent != null)
      parent.mkdirs();
    return start;
  }

  public static File[] listAllChildren(File[] parents)
  {
    List<File> allChildren = new ArrayList<File>();
    for(File parent : parents)
    {
      for (File file : parent.listFiles())
        allChildren.add(file);
    }
    return allChildren.toArray(new File[0]);
  }
  
  public static String getExtension(String fileName)
  {
     return (fileName.lastIndexOf(".") != -1) 
      ? fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase()
      : "";
  }

  public static String removeExtension(String fileName)
  {
    return (fileName.lastIndexOf(".") != -1) 
      ? fileName.substring(0, fileName.lastIndexOf("."))
      : fileName;
  }

  public static File replaceExtension(File file, String newExtension)
  {
    return new File(file.getParentFile(), getBaseName(file) + "." + newExtension);
  }
  
  /** Attempts to write text to a file, but swallows any exceptions. */
  public static void writeTextSafely(File file, String string)
  { 
    try
    {
      writeText(file, string);
    }
    catch(Exception e)
    { 
      Log2.logError(StringDecoder.decode("") + file.getAbsolutePath(), e);
    }
  }

  /** Writes text to a file. I/O errors are rethrown without being declared. */
  public static void writeText(File file, String string)
  { 
    try
    {
      file.getParentFile().mkdirs();
      DataOutputStream dos = null;
      try
      { 
        dos = new DataOutputStream(new FileOutputStream(file));
        dos.write(TextBytes.getBytes(string));
      }
      finally
      { 
        if(dos != null)
          dos.close();
      }
    }
    catch(Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  public static void writeBytes(File targetFile, byte[] bytes) throws IOException
  { 
    targetFile.getParentFile().mkdirs();
    DataOutputStream dos = null;
    try
    {
      dos = new DataOutputStream(new FileOutputStream(targetFile));
      dos.write(bytes);
    }
    finally
    { 
      if(dos != null)
        dos.close();
    }
  }
  
  /**
   * Returns a random file chosen from all files in the specified directories
   * that pass the given filter, or null if there are no matching files.
   * (i.e. does not recurse into child directories.)
   */
  public static File pickRandomFile(File[] dirs, FileFilter passFilter)
  {
    List<File> candidates = new ArrayList<File>();
    for(File dir : dirs)
    {
      for(File curFile : dir.listFiles())
      {
        if(curFile.isFile() && (passFilter == null || passFilter.accept(curFile)))
          candidates.add(curFile);
      }
    }
    
    if(candidates.size() == 0)
      return null;
    
    return candidates.get(RandomSource.randomBelow(candidates.size()));
  }

  public static boolean writeBytesSafely(File file, byte[] bytes)
  {
    if(bytes == null)
      return false;

    try
    {
      file.getParentFile().mkdirs();
      DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
      out.write(bytes);
      out.close();
      return true;
    }
    catch(FileNotFoundException e)
    {
      Log2.logError(StringDecoder.decode("") + file + StringDecoder.decode("") + fileDetails(file.getParentFile()), e);
      return false;
    }
    catch(Exception e)
    {
      Log2.logError(StringDecoder.decode("") + file, e);
      return false;
    }
  }

  public static String readText(File file)
  {
    return readTextFromPath(file.toString());
  }

  private static String readTextFromPath(String uri)
  {
    return TextBytes.toString(readBytes(uri));
  }

  public static byte[] readBytes(String path)
  {
    if(isUrl(path))
    {
      return FileCopier.readUrl(path);
    }
    else
      return readFileBytes(new File(path));
  }
  
  /** Returns true if the file exists and is not empty. */
  public static boolean hasContent(File file)
  {
    if(file.exists() && file.length() > 0)
      return true;
    else
      return false;
  }
  
  public static boolean isUrl(String path)
  {
    if(path == null)
      return false;
    path = path.toLowerCase();
    if(path.indexOf(StringDecoder.decode("")) == -1 && path.indexOf(StringDecoder.decode("")) == -1 && path.indexOf(StringDecoder.decode("")) == -1)
      return false;
    else
      return true;
  }
  
  public static boolean isArchive(File sampleFile)
  {
    return isArchiveName(sampleFile.toString());
  }

  public static boolean isArchiveName(String sampleString)
  {
    String extension = FileUtils2.getExtension(sampleString);
    if(extension.equalsIgnoreCase(StringDecoder.decode("")) || extension.equalsIgnoreCase(StringDecoder.decode("")))
      return true;
    else
      return false;  
  }

  public static byte[] readFileBytes(File file)
  {
    if(!file.exists())
    {
      System.err.println(StringDecoder.decode("") + file);
      return null;
    }
    
    DataInputStream dis = null;
    try
    {
      dis = new DataInputStream(new FileInputStream(file));
      int fileSize = dis.available();
      byte[] bytes = new byte[fileSize];
      dis.readFully(bytes);
      return bytes;
    }
    catch(Exception e)
    {
      Log2.logThrowable(e);
      return null;
    }
    finally
    {
      try
      {
        dis.close();
      }
      catch(Exception e)
      {}
    }
  }
  
  // ----------------------------------------------------------------
  // FILE COPIER
  // ----------------------------------------------------------------

  public static boolean copyFile(File srcFile, File destFile)
  {
    return copyFile(srcFile, destFile, true);
  }

  public static boolean copyFile(File srcFile, File destFile, boolean logExceptions)
  {
    if(srcFile == null || destFile == null)
      return false;
    if (srcFile.equals(destFile))
      return true;

    if (!srcFile.isFile())
    {
      if(logExceptions)
        System.err.println(StringDecoder.decode("") + srcFile.getAbsolutePath() + StringDecoder.decode("")); 
      return false;
    }
    
    DataInputStream   dis = null;
    DataOutputStream dos = null;
    try
    {    
      dis = new DataInputStream(new FileInputStream(srcFile));    
      dos = new DataOutputStream(new FileOutputStream(destFile));

      byte[] bytes = new byte[2048];
      int bytesRead;
    
      while ((bytesRead = dis.read(bytes)) > 0)
        dos.write(bytes, 0, bytesRead);
    }
    catch(Exception e)
    {
      if(logExceptions)
        Log2.logThrowable(e);
      return false;
    }
    finally
    {
      try
      {
        dis.close();
      }
      catch(Exception e)
      {
      }

      try
      {
        dos.close();
      }
      catch(Exception e)
      {
      }
    }
    
    return true;
  }

  /**
   * Deletes a file or, recursively, a directory with all its children.
   * Returns <code>true</code> if the file did not exist or was deleted,
   * <code>false</code> as soon as any deletion fails.
   */
  public static boolean deleteRecursively(File file)
  {
    if(!file.exists())
      return true;
    if(file.isDirectory())
    {
      for(File child : file.listFiles())
      {
        if(!deleteRecursively(child))
          return false;
      }
    }
    return file.delete(); 
  }


  
  /** 
   * Determines a good BufferedReader buffer size for a file of a given size. 
   */
  public static int bufferSizeFor(long fileSize)
  {
    if(fileSize < 64 * 1024) 
    { 
      return (int)fileSize;
    }
    else if (fileSize < 1024 * 1024)
    {
      return 64 * 1024;
    }
    else
    {
      return 512 * 1024;
    }
  }

  /**
   * Normalizes forward slashes and backslashes in a path.
   */
  public static String normalizeSeparators(String rawPath)
  {
    String path = rawPath;
    path = StringUtil.replaceSeparator(path, '/');
    path = StringUtil.replaceSeparator(path, '\\');
    return path;
  }

  public static String encodePath(String path)
  {
    if(OsInfo.isLinux() || OsInfo.isMacOSX() || OsInfo.isFreeBSD())
    {
      path = StringUtil.replace(path, " ", "\\ ");
      path = StringUtil.replace(path, "(", StringDecoder.decode(""));
      path = StringUtil.replace(path, ")", StringDecoder.decode(""));
    }
    return path;
  }
  
  /** Attempts to create a directory at <code>path</code>, and returns the <code>File</code> for that directory on success, or logs a warning and returns <code>null</code> if it could not be created or is not writable. */
  public static File createDirectory(String path)
  {
    File dir = new File(path);
    
    if(!dir.mkdirs())
    {
      Log.warning(StringDecoder.decode("") + path);
      return null;
    }
    else if(!dir.canWrite())
    {
      Log.warning(StringDecoder.decode("") + path);
      return null;
    }
    else
      return dir;
  }

  /**
   * Encodes each path in a string of paths separated by <code>pathSep</code> with {@link #encodePath(String)}. 
   * 
   * @param paths 1 or more filesystem paths    
   * @param pathSep String separating filesystem paths (analagous to <code>java.io.File.pathSeparator</code>). 
   * @return the encoded paths, joined by <code>pathSep</code>
   */
  public static String encodePaths(String paths, String pathSep)
  {
    if(OsInfo.isLinux() || OsInfo.isMacOSX() || OsInfo.isFreeBSD())
    {     
      StringBuffer encodedPaths = new StringBuffer();
      
      // Encode individual paths, append each to the string of encoded paths.
      for(String rawPath : StringUtil.split(paths, pathSep))
      {
        String encodedPath = rawPath;
        if(encodedPath.length() > 0)
        {
          encodedPath = FileUtils2.encodePath(encodedPath);
        }
        
        if(encodedPaths.length() > 0)
          encodedPaths.append(pathSep);
        
        encodedPaths.append(encodedPath);
      }
      
      paths = encodedPaths.toString();
    }
    return paths;
  }

  /** Rethrows any throwable without the compiler requiring it to be declared. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
  
}
