package unnamed;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JColorChooser;

/**
 * Lets the user pick the colour the chosen style shows its marker in.
 */
final class ColorPickerListener extends MouseAdapter
{
   private final TextFilter filter;

   ColorPickerListener(TextFilter filter)
   {
      this.filter = filter;
   }

   public final void mouseClicked(MouseEvent e)
   {
      ContentItem style = this.filter.getSelectedEntry();
      if (style == null || !this.filter.markerButton.isEnabled())
         return;
      Color color = JColorChooser.showDialog(this.filter, this.filter.getTitle(), Color.black);
      if (color != null)
      {
         style.setColorText(ColorCodec.toHexString(color));
         this.filter.refreshDetails();
      }
   }
}
