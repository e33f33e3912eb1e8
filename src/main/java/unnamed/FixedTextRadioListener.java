package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JRadioButton;

final class FixedTextRadioListener implements ItemListener {

    private JRadioButton editableRadio;

    private String text;

    private OptionsPanel owner;

    FixedTextRadioListener(OptionsPanel state, JRadioButton editableRadio,
            String text) {
        super();
        owner = state;
        this.editableRadio = editableRadio;
        this.text = text;
    }

    public final void itemStateChanged(ItemEvent e) {
        if (editableRadio.isSelected() == true) {
            owner.inputArea.setText(text);
            owner.inputArea.setEnabled(false);
            owner.inputArea.setEditable(false);
            owner.updateStatus();
        }
    }
}
