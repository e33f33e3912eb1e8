package unnamed;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

/**
 * Chat options panel: history limit, two switches, a fixed or own text and an option enabling a dependent control.
 */
final class OptionsPanel extends JPanel
{
    /** The values this panel edits; changed as soon as a control changes. */
    static final class Settings
    {
        int historyLimit;
        boolean firstEnabled;
        boolean secondEnabled;
        String text;
    }

    private static final int[] LIMITS = {10, 50, 100, 500, 1000};

    JComboBox comboBox;
    JTextArea inputArea;
    JCheckBox toggleBox;
    JComponent dependentControl;
    JCheckBox firstCheckBox;
    JCheckBox secondCheckBox;
    private final Settings settings;

    OptionsPanel(Settings settings, String fixedText, JComponent dependentControl)
    {
        this.settings = settings;
        this.dependentControl = dependentControl;
        setOpaque(false);
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        comboBox = new JComboBox();
        comboBox.addItem(Messages.getText(StringDecoder.decode("")));
        String unit = Messages.getText(StringDecoder.decode(""));
        for (int i = 0; i < LIMITS.length; i++)
        {
            comboBox.addItem(LIMITS[i] + " " + unit);
            if (LIMITS[i] == settings.historyLimit)
                comboBox.setSelectedIndex(i + 1);
        }
        comboBox.addItemListener(new ComboItemListener2(this));
        add(PanelFactory.createRow(new JLabel(Messages.getText(StringDecoder.decode(""))), comboBox));

        firstCheckBox = PanelFactory.createCheckBox(StringDecoder.decode(""));
        firstCheckBox.setSelected(settings.firstEnabled);
        firstCheckBox.addChangeListener(new SettingListenerL(this));
        add(firstCheckBox);

        secondCheckBox = PanelFactory.createCheckBox(StringDecoder.decode(""));
        secondCheckBox.setSelected(settings.secondEnabled);
        secondCheckBox.addChangeListener(new SettingListenerQ(this));
        add(secondCheckBox);

        JRadioButton fixedRadio = PanelFactory.createRadioButton(StringDecoder.decode(""));
        JRadioButton editableRadio = PanelFactory.createRadioButton(StringDecoder.decode(""));
        ButtonGroup group = new ButtonGroup();
        group.add(fixedRadio);
        group.add(editableRadio);
        inputArea = new JTextArea(settings.text == null ? fixedText : settings.text, 3, 30);
        inputArea.addKeyListener(new EditableKeyReleaseAdapter(this));
        fixedRadio.addItemListener(new FixedTextRadioListener(this, fixedRadio, fixedText));
        editableRadio.addItemListener(new EditableRadioListener(this, editableRadio));
        add(fixedRadio);
        add(editableRadio);
        add(PanelFactory.createScrollPane(inputArea));
        if (settings.text == null || settings.text.equals(fixedText))
            fixedRadio.setSelected(true);
        else
            editableRadio.setSelected(true);

        toggleBox = PanelFactory.createCheckBox(StringDecoder.decode(""));
        toggleBox.addChangeListener(new EnabledSyncListener(this));
        add(toggleBox);
        add(dependentControl);
        dependentControl.setEnabled(toggleBox.isSelected());
    }

    Settings getSettings()
    {
        return settings;
    }

    void updateStatus()
    {
        settings.text = inputArea.getText();
    }
}
