package unnamed;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * File selection dialogs.
 */
final class FileChooser
{

  static File chooseOpenFile()
  {
    return chooseOpenFile(null);
  }


  static File chooseOpenFile(String path)
  {
    return chooseOpenFile(path, null);
  }


  /**
   * Lets the user choose a file of the kind the filter shows, or any file where the filter is null, starting at the given path; returns null if cancelled.
   */
  static File chooseOpenFile(String path, FileFilter filter)
  {
    JFileChooser chooser = new JFileChooser();
    chooser.setFileFilter(filter);

    if (path != null && path.length() > 0)
      chooser.setSelectedFile(new File(path));

    if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION)
      return chooser.getSelectedFile();

    return null;
  }


  /**
   * Lets the user choose a file of the kind the filter shows to open, starting in the given folder; returns null if cancelled.
   */
  static File openFile(File directory, FileFilter filter)
  {
    JFileChooser chooser = new JFileChooser(directory);
    chooser.setFileFilter(filter);

    if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION)
      return chooser.getSelectedFile();

    return null;
  }


  /**
   * Lets the user choose where to save a file, starting with the given file; returns null if cancelled.
   */
  static File choose(File file)
  {
    JFileChooser chooser = new JFileChooser();

    if (file != null)
      chooser.setSelectedFile(file);

    if (chooser.showSaveDialog(null) == JFileChooser.APPROVE_OPTION)
      return chooser.getSelectedFile();

    return null;
  }


  static File chooseSaveFile()
  {
    return choose(null);
  }


  static File saveFile(File file, FileFilter filter)
  {
    return chooseSaveFile(file, filter);
  }


  /**
   * Lets the user choose where to save a file of the kind the filter shows, starting with the given file; returns null if cancelled.
   */
  static File chooseSaveFile(File file, FileFilter filter)
  {
    JFileChooser chooser = new JFileChooser();
    chooser.setFileFilter(filter);

    if (file != null)
      chooser.setSelectedFile(file);

    if (chooser.showSaveDialog(null) == JFileChooser.APPROVE_OPTION)
      return chooser.getSelectedFile();

    return null;
  }

}
