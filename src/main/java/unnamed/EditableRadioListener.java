package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JRadioButton;

final class EditableRadioListener implements ItemListener {

    private JRadioButton radio;

    private OptionsPanel owner;

    EditableRadioListener(OptionsPanel state, JRadioButton editableRadio) {
        super();
        owner = state;
        radio = editableRadio;
    }

    public final void itemStateChanged(ItemEvent e) {
        if (radio.isSelected() == true) {
            owner.inputArea.setEnabled(true);
            owner.inputArea.setEditable(true);
            owner.updateStatus();
        }
    }
}
