package unnamed;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/** Button with a localized label and an icon; pressing it calls onPress(). */
abstract class IconTextButton extends JButton implements ActionListener
{
   IconTextButton(String key, String icon)
   {
      super(Messages.getText(key));
      Image image;
      if (icon != null && (image = LocaleCatalog.loadImageInfo(icon)) != null)
         setIcon(new ImageIcon(image));
      addActionListener(this);
   }

   public final void actionPerformed(ActionEvent e)
   {
      onPress();
   }

   public abstract void onPress();

   protected abstract void updateState();
}
