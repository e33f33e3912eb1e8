package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClickHandler2 implements ActionListener
{
    private ViewerPanel listPanel;


    ClickHandler2(ViewerPanel vp)
    {
        this.listPanel = vp;
    }


    public final void actionPerformed(ActionEvent ev)
    {
        int[] selected = listPanel.list.getSelectedIndices();

        if (listPanel.list.moveUp(selected))
        {
            for (int i = 0; i < selected.length; i++)
                --selected[i];
        }

        listPanel.list.setSelectedIndices(selected);
    }
}
