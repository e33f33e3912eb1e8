package unnamed;

import java.awt.AWTException;
import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel with a capture button: takes a picture of the screen, shows it and hands it to setPreview.
 */
public abstract class ButtonPanel extends JPanel implements ActionListener {

     final JLabel preview = new JLabel();

     private final JButton captureButton;

     public ButtonPanel() {
          super(new BorderLayout());
          captureButton = new JButton(Messages.getText(StringDecoder.decode("")));
          captureButton.addActionListener(this);
          add(captureButton, BorderLayout.NORTH);
     }

     public abstract void setPreview(ImageHandle image);

     public final void actionPerformed(ActionEvent e) {
          try {
               ImageHandle image = new ImageHandle(new Robot().createScreenCapture(
                       new Rectangle(Toolkit.getDefaultToolkit().getScreenSize())));
               preview.setIcon(image.toIcon());
               setPreview(image);
          } catch (AWTException ex) {
               Log2.logThrowable(ex);
          }
     }

     @Override
     public void setEnabled(boolean enabled) {
          super.setEnabled(enabled);
          captureButton.setEnabled(enabled);
     }
}
