package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ComboItemListener2 implements ItemListener
{
    private OptionsPanel owner;

    ComboItemListener2(final OptionsPanel owner)
    {
        this.owner = owner;
    }

    public final void itemStateChanged(ItemEvent e)
    {
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
            // The first entry selects 0
            if(owner.comboBox.getSelectedIndex() == 0)
            {
                owner.getSettings().historyLimit = 0;
            }
            else
            {
                String text = (String)owner.comboBox.getSelectedItem();
                owner.getSettings().historyLimit = Integer.parseInt(text.substring(0, text.indexOf(" ")));
            }
        }
    }
}
