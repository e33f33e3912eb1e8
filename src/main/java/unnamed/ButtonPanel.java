package unnamed;

import java.awt.AWTException;
import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel with the webcam's live picture, shown while the panel is, and a capture button: takes the webcam's
 * picture (the screen's while the webcam gives none), shows it and hands it to setPreview.
 */
public abstract class ButtonPanel extends JPanel implements ActionListener, HierarchyListener {

     final JLabel preview = new JLabel();

     final RenderCanvas camera = new RenderCanvas(StringDecoder.decode(""));

     private final JButton captureButton;

     public ButtonPanel() {
          super(new BorderLayout());
          captureButton = new JButton(Messages.getText(StringDecoder.decode("")));
          captureButton.addActionListener(this);
          add(captureButton, BorderLayout.NORTH);
          add(camera, BorderLayout.CENTER);
          addHierarchyListener(this);
     }

     public abstract void setPreview(ImageHandle image);

     public final void actionPerformed(ActionEvent e) {
          try {
               ImageHandle frame = camera.getImage();
               ImageHandle image = frame != null ? frame.copy() : new ImageHandle(new Robot().createScreenCapture(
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

     /** Starts the webcam's picture when the panel shows and stops it when the panel hides */
     public final void hierarchyChanged(HierarchyEvent e) {
          if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0) {
               if (isShowing()) {
                    camera.start();
               } else {
                    camera.stop();
               }
          }
     }
}
