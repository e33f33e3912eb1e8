package unnamed;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * Panel showing the progress of a file conversion.
 */
public final class ConvertPanel extends JPanel
{

  JLabel label;
  JProgressBar progressBar;
  File sourceFile;
  File targetFile;


  /**
   * Asks for source and target files and starts the conversion.
   */
  public static void openConverter()
  {
    File sourceFile = FileChooser.openFile(AppPaths2.getDirectory(StringDecoder.decode("")), MovieInfo.movieFilter);

    if (sourceFile != null)
    {
      if (!FileUtils2.hasExtension(sourceFile, StringDecoder.decode("")))
      {
        JOptionPane.showMessageDialog(null, StringDecoder.decode(""));
        return;
      }

      File targetFile = FileChooser.saveFile(FileUtils2.replaceExtension(sourceFile, StringDecoder.decode("")), new OutputFileFilter());

      if (targetFile != null)
      {
        if ((!targetFile.getName().toLowerCase().endsWith(StringDecoder.decode(""))) && (!targetFile.getName().toLowerCase().endsWith(StringDecoder.decode(""))))
        {
          JOptionPane.showMessageDialog(null, StringDecoder.decode(""));
          return;
        }

        ConvertPanel converter = new ConvertPanel(sourceFile, targetFile);
        DialogUtil.showPanel(converter, 300, 200);
        converter.start();
      }
    }
  }


  /**
   * Creates a new ConvertPanel object.
   */
  private ConvertPanel(File movieInfo, File target)
  {
    sourceFile = movieInfo;
    targetFile = target;

    setLayout(new BorderLayout());

    // the label and the progressbar

    label = new JLabel();
    label.setText(StringDecoder.decode(""));
    add(label, StringDecoder.decode(""));

    progressBar = new JProgressBar();
    add(progressBar, StringDecoder.decode(""));
  }


  /**
   * Starts the conversion thread.
   */
  private void start()
  {
    CommandHandler worker = new ConvertThread(this, sourceFile, targetFile);
    worker.setPriority(Thread.MIN_PRIORITY);
    worker.start();
  }

}
