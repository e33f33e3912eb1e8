package unnamed;

import java.io.File;
import java.util.List;

public final class SettingsPanel5 extends PanelBase implements Node2 {

    ComboBoxField serverChoice;

    FileChooserField folderField;

    private ToggleOption headerPanel = new ToggleOption(StringCipher.decode(""));

    public final void handleDrop(final Event event) {

    }

    public SettingsPanel5() {
        add(headerPanel.getComponent());
        serverChoice = new ComboBoxField(StringCipher.decode(""));
        serverChoice.addItemListener(new EnableOnSelectListener(this));
        serverChoice.addItem(StringCipher.decode(""));
        serverChoice.addItem(StringCipher.decode(""));
        serverChoice.setSelectedIndex(0);
        add(serverChoice.getComponent());
        add(PanelFactory.createVerticalStrut(5));
        folderField = new FileChooserField(StringCipher.decode(""), BrowserLauncher.mailCommand,
                                           new File(StringCipher.decode("")).getAbsolutePath());
        add(folderField);
    }

    public final boolean canHandle(final Command command) {
        return true;
    }

    public final void handleAdd(final Command command, final List args) {
        headerPanel.saveToProperties(command);
        command.setProperty(StringCipher.decode(""), serverChoice.getSelectedItemString());
        command.setProperty(StringCipher.decode(""), folderField.getText());
    }

    public final void handleSelect(final Command command) {
        headerPanel.loadFrom(command);
        serverChoice.setSelectedItemChecked(command.getProperty(StringCipher.decode(""), StringCipher.decode("")), true);
        folderField.setText(command.getProperty(StringCipher.decode(""), BrowserLauncher.mailCommand));
    }

}
