package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

//class
final class ClearOnDeselectListener implements ChangeListener {
    private FilterPanel owner;

    ClearOnDeselectListener(FilterPanel owner) {
        this.owner = owner;
    }

    //method
    public final void stateChanged(ChangeEvent event) {
        if(!owner.checkBox.isSelected()) if (owner.comboBox.getSelectedIndex() > 0)
            owner.comboBox.setSelectedItem("");
    }


}
