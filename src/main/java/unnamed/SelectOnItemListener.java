package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

//class
final class SelectOnItemListener implements ItemListener {
    private FilterPanel owner;

    SelectOnItemListener(FilterPanel owner) {
        this.owner = owner;
    }

    //method
    public final void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) this.owner.checkBox.setSelected(true);
    }
}
