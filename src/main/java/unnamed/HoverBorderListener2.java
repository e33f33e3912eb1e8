package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class HoverBorderListener2 extends MouseAdapter
    {
        public final void mouseEntered(MouseEvent e)
        {
            FileDropPane.getContainerFromEvent(e).setBorder(FileDropPane.blueBorder);
        }

        public final void mouseExited(MouseEvent e)
        {
            FileDropPane.getContainerFromEvent(e).setBorder(FileDropPane.transparentBorder);
        }
    }
