package unnamed;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

/** A settings page of a connection tab: a path chosen with a button and an option ticked, both kept in the tab's settings. */
public final class SettingsPanel2 extends PanelBase {
    final AppContext source;
    final ColorSchemePanel settings;
    final JTextField pathField = new JTextField();
    final JCheckBox enabledBox = new JCheckBox(Messages.getText(StringDecoder.decode("")));

    public SettingsPanel2(AppContext source) {
        this.source = source;
        this.settings = source.getSettingsView();
        pathField.setText(settings.getProperty(StringDecoder.decode("")));
        enabledBox.setSelected(settings.getBoolean(StringDecoder.decode("")));
        JButton chooseButton = new JButton(Messages.getText(StringDecoder.decode("")));
        chooseButton.addActionListener(new ActionHandler(this));
        enabledBox.addChangeListener(new ChangeHandler(this));
        add(pathField);
        add(chooseButton);
        add(enabledBox);
    }
}
