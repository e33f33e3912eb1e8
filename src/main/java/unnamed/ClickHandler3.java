package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClickHandler3 implements ActionListener
{
    private ViewerPanel listPanel;


    ClickHandler3(ViewerPanel vp)
    {
        this.listPanel = vp;
    }


    public final void actionPerformed(ActionEvent ev)
    {
        int[] selected = listPanel.list.getSelectedIndices();

        if (listPanel.list.moveDown(selected))
        {
            for (int i = 0; i < selected.length; i++)
                ++selected[i];
        }

        listPanel.list.setSelectedIndices(selected);
    }
}
