package unnamed;

import java.awt.GraphicsEnvironment;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Dialogs a connection tab tells its user with.
 */
public final class DialogUtil
{
  private DialogUtil()
  {
  }
  
  /** Shows an error, logged as well */
  public static void reportError(final String title, final String message)
  {
    ErrorLog.error(title, message);
    if (GraphicsEnvironment.isHeadless()) {
      return;
    }
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {
        JOptionPane.showMessageDialog(Environment.instance, message, title, JOptionPane.ERROR_MESSAGE);
      }
    });
  }
  
  /** Shows the panel in a window of the given size without waiting for it to be closed */
  public static void showPanel(JPanel panel, int width, int height)
  {
    if (GraphicsEnvironment.isHeadless()) {
      return;
    }
    JDialog dialog = new JDialog(Environment.instance);
    dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    dialog.getContentPane().add(panel);
    dialog.setSize(width, height);
    dialog.setLocationRelativeTo(Environment.instance);
    dialog.setVisible(true);
  }
  
  /** Shows a message without waiting for it to be closed */
  public static void runBackground(final String message)
  {
    if (GraphicsEnvironment.isHeadless()) {
      return;
    }
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {
        JOptionPane.showMessageDialog(Environment.instance, message);
      }
    });
  }
}
