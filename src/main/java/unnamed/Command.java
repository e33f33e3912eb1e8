package unnamed;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;

public class Command extends PropertyStore {
    private final Map properties = new LinkedHashMap();

    public static Command read(Reader reader, String separator) throws IOException {
        Command command = new Command();
        BufferedReader in = new BufferedReader(reader);
        try {
            String line;
            while ((line = in.readLine()) != null) {
                int index = line.indexOf(separator);
                if (index != -1 && !line.trim().startsWith("#")) {
                    command.setProperty(line.substring(0, index).trim(), line.substring(index + separator.length()).trim());
                }
            }
        } finally {
            in.close();
        }
        return command;
    }

    @Override
    public boolean containsProperty(String key) {
        synchronized (properties) {
            return properties.containsKey(key);
        }
    }

    @Override
    public String getProperty(String key, String defaultValue) {
        synchronized (properties) {
            String value = (String) properties.get(key);
            return value == null ? defaultValue : value;
        }
    }

    @Override
    public void setProperty(String key, String value) {
        synchronized (properties) {
            if (value == null) {
                properties.remove(key);
            } else {
                properties.put(key, value);
            }
        }
    }

    @Override
    public void removeProperty(String key) {
        synchronized (properties) {
            properties.remove(key);
        }
    }

    public final String[] keyNames() {
        synchronized (properties) {
            return (String[]) properties.keySet().toArray(new String[0]);
        }
    }

    public final Command snapshot() {
        Command copy = new Command();
        copy.merge(this);
        return copy;
    }

    public final String[] getPropertyNames() {
        return keyNames();
    }

    public final String[] getKeys() {
        return keyNames();
    }

    public final boolean propertyEquals(String key, String value) {
        return isPropertyEqual(key, value);
    }

    public final Color getColor(String key, Color defaultColor) {
        return ColorCodec.getColorPropertyOrDefault(this, key, defaultColor);
    }

    public final void merge(Command other) {
        String[] keys = other.keyNames();
        for (int i = 0; i < keys.length; i++) {
            setProperty(keys[i], other.getProperty(keys[i]));
        }
    }

    public final void readEntry(TokenReader reader, boolean replace) {
        String section = reader.getName();
        for (reader.next(); reader.isInsideSection(section); reader.next()) {
            String key = reader.getName();
            if (reader.isStartElement() && (replace || !containsProperty(key))) {
                setProperty(key, reader.getTrimmedText());
            }
        }
    }

    public final void writeEntries(XmlNode node) {
        String[] keys = keyNames();
        for (int i = 0; i < keys.length; i++) {
            node.createChild(keys[i]).setText(getProperty(keys[i]));
        }
    }

    @Override
    public String toString() {
        synchronized (properties) {
            return properties.toString();
        }
    }
}
