package unnamed;

import java.io.File;

import javax.swing.JFileChooser;

/**
 * File selection dialogs.
 */
final class FileChooser
{

  /**
   * Lets the user choose a file to open, starting at the given path; returns null if cancelled.
   */
  static File chooseOpenFile(String path)
  {
    JFileChooser chooser = new JFileChooser();

    if (path != null && path.length() > 0)
      chooser.setSelectedFile(new File(path));

    if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION)
      return chooser.getSelectedFile();

    return null;
  }

}
