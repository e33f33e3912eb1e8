package unnamed;

import java.awt.Color;

/**
 * A settings registry the chat windows of a connection tab read their options from.
 */
public class ModuleRegistry2 extends Command {

    public final ConfigStore.Key alwaysNotify = new ConfigStore.Key(this, StringDecoder.decode(""), null);

    public final ConfigStore.Key notificationsEnabled = new ConfigStore.Key(this, StringDecoder.decode(""), String.valueOf(true));

    public final ConfigStore.Key notificationLane = new ConfigStore.Key(this, StringDecoder.decode(""), String.valueOf(1));

    public final ConfigStore.Key tiledBackground = new ConfigStore.Key(this, StringDecoder.decode(""), String.valueOf(false));

    public final ConfigStore.Key centeredBackground = new ConfigStore.Key(this, StringDecoder.decode(""), String.valueOf(false));

    public final ConfigStore.Key stretchedBackground = new ConfigStore.Key(this, StringDecoder.decode(""), String.valueOf(false));

    public final ConfigStore.Key fitBackground = new ConfigStore.Key(this, StringDecoder.decode(""), String.valueOf(false));

    public final ConfigStore.Key backgroundColor = new ConfigStore.Key(this, StringDecoder.decode(""), null);

    public final ConfigStore.Key gradientStart = new ConfigStore.Key(this, StringDecoder.decode(""), null);

    public final ConfigStore.Key gradientEnd = new ConfigStore.Key(this, StringDecoder.decode(""), null);

    public final ConfigStore.Key defaultColor = new ConfigStore.Key(this, StringDecoder.decode(""), "#000000");

    public final Option enabledOption = new Option(StringDecoder.decode(""));

    public final Option textOption = new Option(StringDecoder.decode(""));

    public final Option numberOption = new Option(StringDecoder.decode(""));

    public final Color colorFor(String name) {
        return ColorCodec.getColorProperty(this, name);
    }

    public final String getServerName() {
        return getProperty(StringDecoder.decode(""));
    }

    public void clear() {
        String[] keys = keyNames();
        for (int i = 0; i < keys.length; i++) {
            removeProperty(keys[i]);
        }
    }

    public final boolean isOptionSet(String name) {
        return getBoolean(name);
    }

    public final boolean isEnabled(String name) {
        return getBoolean(name);
    }

    public final boolean isShowAll() {
        return getBoolean(StringDecoder.decode(""));
    }

    public final void setShowAll(boolean showAll) {
        setProperty(StringDecoder.decode(""), showAll);
    }

    public final Edition getSelectedEdition() {
        Edition edition = Edition.parse(getProperty(StringDecoder.decode("")));
        return edition != null ? edition : Edition.DEFAULT;
    }

    public final void setSelectedEdition(Edition edition) {
        setProperty(StringDecoder.decode(""), edition == null ? null : edition.getLabel());
    }

    /** A setting of these settings, stored under its name */
    public final class Option {
        private final String name;

        Option(String name) {
            this.name = name;
        }

        public final boolean getBoolean() {
            return ModuleRegistry2.this.getBoolean(name);
        }

        public final void setBoolean(boolean value) {
            ModuleRegistry2.this.setProperty(name, value);
        }

        public final String getProperty(String fallback) {
            return ModuleRegistry2.this.getProperty(name, fallback);
        }

        public final void setProperty(String value) {
            ModuleRegistry2.this.setProperty(name, value);
        }

        public final int getInt(int fallback) {
            return ModuleRegistry2.this.getInt(name, fallback);
        }

        /** Sets the number the text holds; text that is no number is ignored */
        public final void setFromText(String text) {
            try {
                ModuleRegistry2.this.setInt(name, Integer.parseInt(text.trim()));
            } catch (NumberFormatException e) {
            }
        }
    }

    public void openPage(String key) {
        PreferencesDialog.showPage(key);
    }
}
