package unnamed;

import java.awt.FlowLayout;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Blocking option with an optional choice and a text, both taking input only while the option is checked.
 */
public final class BlockSettingsPanel extends CollapsibleRow {
    JCheckBox blockButton;
    JComboBox blockChoice;
    JTextField blockEditor;

    public BlockSettingsPanel(String key, String[] choices) {
        super(key);
        blockButton = PanelFactory.createCheckBox(key);
        if (choices != null)
            blockChoice = new JComboBox(choices);
        blockEditor = new JTextField(20);
        JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        row.setOpaque(false);
        row.add(blockButton);
        if (blockChoice != null)
            row.add(blockChoice);
        row.add(blockEditor);
        addComponent(row);
        blockButton.addChangeListener(new ToggleStateListener(this));
        if (blockChoice != null)
            blockChoice.setEnabled(false);
        blockEditor.setEnabled(false);
    }

    @Override
    public final void storeTo(Command settings) {
        settings.setProperty(getKey(), blockButton.isSelected());
        if (blockChoice != null)
            settings.setProperty(getKey() + StringDecoder.decode(""), (String)blockChoice.getSelectedItem());
        settings.setProperty(getKey() + StringDecoder.decode(""), blockEditor.getText());
    }

    @Override
    public final boolean isModified(Command settings) {
        if (settings.getBoolean(getKey()) != blockButton.isSelected())
            return true;
        if (blockChoice != null && !settings.hasValue(getKey() + StringDecoder.decode(""), (String)blockChoice.getSelectedItem(), ""))
            return true;
        return !settings.hasValue(getKey() + StringDecoder.decode(""), blockEditor.getText(), "");
    }

    public final void loadFrom(Command settings) {
        blockButton.setSelected(settings.getBoolean(getKey()));
        if (blockChoice != null)
            blockChoice.setSelectedItem(settings.getProperty(getKey() + StringDecoder.decode(""), ""));
        blockEditor.setText(settings.getProperty(getKey() + StringDecoder.decode(""), ""));
        if (blockChoice != null)
            blockChoice.setEnabled(blockButton.isSelected());
        blockEditor.setEnabled(blockButton.isSelected());
    }

    @Override
    public final void dispose() {
        super.dispose();
        blockButton = null;
        blockChoice = null;
        blockEditor = null;
    }
}
