package unnamed;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

/**
 * Lets the user choose the colour shown as the foreground of a slider control's colour button.
 */
final class ForegroundColorAction implements ActionListener {
   private SliderControl owner;

   ForegroundColorAction(SliderControl owner) {
      this.owner = owner;
   }

   public final void actionPerformed(ActionEvent event) {
      Color color = JColorChooser.showDialog(this.owner.toggleButton2, Messages.getText(StringDecoder.decode("")), this.owner.toggleButton2.getForeground());
      if (color != null) {
         this.owner.toggleButton2.setForeground(color);
      }
   }
}
