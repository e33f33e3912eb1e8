package unnamed;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/** A panel of general options (skin, compact label, auto start, hidden items, exit confirmation, dark mode) that edits an options record. */
public final class SettingsPanel extends JPanel {

    /** The option values edited by a settings panel. */
    public static final class Options {
        public String skin = "";
        public String compactLabel = "";
        public boolean autoStart;
        public boolean showHidden;
        public boolean confirmExit;
        public boolean compact;
        public boolean notifications;
        public boolean darkMode;
    }

    boolean updating;
    ComboBoxOption skinBox;
    ToggleTextField compactBox;
    ToggleOption autoStartBox;
    ToggleOption showHiddenBox;
    ToggleOption confirmExitBox;
    ToggleOption darkModeBox;
    private Options settings;

    public SettingsPanel(Options settings) {
        setOpaque(false);
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        skinBox = new ComboBoxOption(ThemeRegistry.getThemeNames(), StringDecoder.decode(""));
        compactBox = new ToggleTextField(StringDecoder.decode(""), null);
        autoStartBox = new ToggleOption(StringDecoder.decode(""));
        showHiddenBox = new ToggleOption(StringDecoder.decode(""));
        confirmExitBox = new ToggleOption(StringDecoder.decode(""));
        darkModeBox = new ToggleOption(StringDecoder.decode(""));
        add(skinBox.getComponent());
        add(compactBox.getComponent());
        add(autoStartBox.getComponent());
        add(showHiddenBox.getComponent());
        add(confirmExitBox.getComponent());
        add(darkModeBox.getComponent());
        setSettings(settings);
        skinBox.addItemListener(new ItemSelectionListener(this));
        skinBox.toggleButton.addChangeListener(new OptionToggleListenerFive(this));
        compactBox.textField.addKeyListener(new KeyReleaseListener(this));
        compactBox.addChangeListener(new OptionToggleListenerFour(this));
        autoStartBox.toggleButton.addChangeListener(new OptionToggleListener(this));
        showHiddenBox.toggleButton.addChangeListener(new OptionToggleListenerTwo(this));
        confirmExitBox.toggleButton.addChangeListener(new OptionToggleListenerThree(this));
        darkModeBox.toggleButton.addChangeListener(new OptionToggleListenerSix(this));
    }

    public final Options getSettings() {
        return settings;
    }

    /** Shows the given options without writing them back or applying the skin. */
    public final void setSettings(Options settings) {
        this.settings = settings;
        updating = true;
        try {
            skinBox.setSelectedItem(settings.skin);
            skinBox.toggleButton.setSelected(settings.notifications);
            compactBox.textField.setText(settings.compactLabel);
            compactBox.setSelected(settings.compact);
            autoStartBox.toggleButton.setSelected(settings.autoStart);
            showHiddenBox.toggleButton.setSelected(settings.showHidden);
            confirmExitBox.toggleButton.setSelected(settings.confirmExit);
            darkModeBox.toggleButton.setSelected(settings.darkMode);
        } finally {
            updating = false;
        }
    }
}
