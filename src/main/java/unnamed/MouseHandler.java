package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;

final class MouseHandler extends MouseAdapter
{
    private ViewerPanel listPanel;


    MouseHandler(ViewerPanel vp)
    {
        this.listPanel = vp;
    }


    @Override
    public final void mouseClicked(MouseEvent ev)
    {
        int locIndex;

        if ((locIndex = listPanel.list.locationToIndex(ev.getPoint())) >= 0 
            && ev.getPoint().x <= 24)
        {
            JCheckBox listItem = (JCheckBox)listPanel.list.getItemAt(locIndex);
            listItem.setSelected(!listItem.isSelected());
            listPanel.list.repaint();
        }
    }
}
