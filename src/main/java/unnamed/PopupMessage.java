package unnamed;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * A message shown for a while in a corner of the screen.
 */
public final class PopupMessage
{
  private PopupMessage()
  {
  }
  
  /** Shows the text for the given milliseconds in the corner of the given number (0 bottom right, 1 bottom left, 2 top right, 3 top left) */
  public static void show(String text, int millis, int corner)
  {
    show(text, millis, corner, null);
  }
  
  static void show(final String text, final int millis, final int corner, final AbstractAction action)
  {
    if (GraphicsEnvironment.isHeadless()) {
      return;
    }
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {
        final JWindow window = new JWindow();
        JLabel label = new JLabel(text);
        label.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        window.getContentPane().add(label);
        window.pack();
        Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        int x = corner % 2 == 0 ? screen.x + screen.width - window.getWidth() : screen.x;
        int y = corner < 2 ? screen.y + screen.height - window.getHeight() : screen.y;
        window.setLocation(x, y);
        window.setAlwaysOnTop(true);
        label.addMouseListener(new MouseAdapter() {
          public void mouseClicked(MouseEvent event)
          {
            window.dispose();
            if (action != null) {
              action.actionPerformed(new ActionEvent(window, ActionEvent.ACTION_PERFORMED, null));
            }
          }
        });
        Timer timer = new Timer(Math.max(1, millis), new ActionListener() {
          public void actionPerformed(ActionEvent event)
          {
            window.dispose();
          }
        });
        timer.setRepeats(false);
        window.setVisible(true);
        timer.start();
      }
    });
  }
}
