package unnamed;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The kinds of file the converter writes.
 */
final class OutputFileFilter extends FileFilter
{
  public final boolean accept(File file)
  {
    String name = file.getName().toLowerCase();
    return file.isDirectory() || name.endsWith(StringDecoder.decode("")) || name.endsWith(StringDecoder.decode(""));
  }

  public final String getDescription()
  {
    return StringDecoder.decode("");
  }
}
