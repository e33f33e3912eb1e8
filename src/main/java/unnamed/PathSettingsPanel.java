package unnamed;

import java.util.List;

public final class PathSettingsPanel
	extends PanelBase implements Node2 {
    private FileChooserField firstField;
    private FileChooserField secondField;
    private FileChooserField thirdField;
    private FileChooserField fourthField;
    private FileChooserField fifthField;

    public PathSettingsPanel() {
        firstField = new FileChooserField(
            StringDecoder.decode(""), BrowserLauncher.browserCommand,
            StringDecoder.decode(""));
        add(firstField);
        secondField =
            new FileChooserField(
                StringDecoder.decode(""),
                BrowserLauncher.fileCommand,
                AppPaths2.getFile(StringDecoder.decode(""))
                    .toString());
        add(secondField);
        thirdField =
            new FileChooserField(
                StringDecoder.decode(""),
                BrowserLauncher.folderCommand,
                AppPaths2.getFile(StringDecoder.decode(""))
                    .toString());
        add(thirdField);
        fourthField =
            new FileChooserField(
                StringDecoder.decode(""), BrowserLauncher.urlCommand,
                StringDecoder.decode(""));
        add(fourthField);
        fifthField =
            new FileChooserField(
                StringDecoder.decode(""),
                BrowserLauncher.defaultCommand,
                AppPaths2.getFile(StringDecoder.decode(""))
                    .toString());
        add(fifthField);
    }

    public final void handleAdd(Command config, List list) {
        ConfigStore.keyTwentyThird.store(firstField.getText());
        ConfigStore.keyTwentyFourth.store(secondField.getText());
        ConfigStore.keyTwentyFifth.store(thirdField.getText());
        ConfigStore.keyTwentySixth.store(fourthField.getText());
        ConfigStore.keyTwentySeventh.store(fifthField.getText());
    }

    public final void handleDrop(Event event) {
    }

    public final boolean canHandle(Command command) {
        return false;
    }

    public final void handleSelect(Command config) {
        firstField.setText(ConfigStore.keyTwentyThird
            .getProperty(BrowserLauncher.browserCommand));
        secondField.setText(ConfigStore.keyTwentyFourth
            .getProperty(BrowserLauncher.fileCommand));
        thirdField.setText(ConfigStore.keyTwentyFifth
            .getProperty(BrowserLauncher.folderCommand));
        fourthField.setText(ConfigStore.keyTwentySixth
            .getProperty(BrowserLauncher.urlCommand));
        fifthField.setText(ConfigStore.keyTwentySeventh
            .getProperty(BrowserLauncher.defaultCommand));
    }
}
