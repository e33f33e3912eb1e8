package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

//class
final class ClearOnDeselectListener implements ChangeListener {
    private RadioComboPanel owner;

    ClearOnDeselectListener(RadioComboPanel owner) {
        this.owner = owner;
    }

    //method
    public final void stateChanged(ChangeEvent event) {
        if(!owner.radioButton.isSelected()) if (owner.comboBox.getSelectedIndex() > 0)
            owner.comboBox.setSelectedItem("");
    }


}
