package unnamed;

import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DisposeOnClickListener extends MouseAdapter
{
   private Window window;

   DisposeOnClickListener(Window window)
   {
      this.window = window;
   }

   public final void mouseClicked(MouseEvent event)
   {
      this.window.dispose();
   }
}
