package unnamed;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The kind of movie file the converter reads.
 */
final class MovieInfo extends FileFilter
{
  static final FileFilter movieFilter = new MovieInfo();

  private MovieInfo()
  {
  }

  public final boolean accept(File file)
  {
    return file.isDirectory() || FileUtils2.hasExtension(file, StringDecoder.decode(""));
  }

  public final String getDescription()
  {
    return StringDecoder.decode("");
  }
}
