package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

//class
final class SelectOnItemListener implements ItemListener {
    private RadioComboPanel owner;

    SelectOnItemListener(RadioComboPanel owner) {
        this.owner = owner;
    }

    //method
    public final void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) this.owner.radioButton.setSelected(true);
    }
}
