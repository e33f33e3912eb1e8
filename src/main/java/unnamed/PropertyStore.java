package unnamed;

import java.io.File;

//abstract class
public abstract class PropertyStore {

    //abstract methods
    public abstract String getProperty(String key, String defaultValue);

    //abstract methods
    public abstract void setProperty(String name, String value);

    public abstract boolean containsProperty(String name);

    public abstract void removeProperty(String name);

    //methods
    public final int getInt(String name) {
        try {
            return Integer.parseInt(getProperty(name));
        } catch (NumberFormatException ex) {
            return -1;
        }
    }

    public final void setInt(String name, int value) {
        setProperty(name, String.valueOf(value));
    }

    public final void setLong(String name, long value) {
        setProperty(name, String.valueOf(value));
    }

    public final void setProperty(String key, boolean value) {
        setProperty(key, String.valueOf(value));
    }

    public final String getProperty(String key) {
        return getProperty(key, null);
    }

    public final boolean matchesProperty(String key1, String key2) {
        return getPropertyEquals(key1, key2, null);
    }

    public final boolean hasValue(String key, String value) {
        return hasValue(key, value, null);
    }

    public final boolean hasValue(String key, String value, String fallback) {
        return StringUtil.equalsNullSafe(getProperty(key, fallback), value);
    }

    public final boolean getPropertyEquals(String key, String defaultValue, String altValue) {
        return StringUtil.equalsIgnoreCaseNullSafe(getProperty(key, altValue), defaultValue);
    }

    public final boolean isFlagSet(String name) {
        return containsProperty(name) && getInt(name) == 1;
    }

    public final boolean isPropertyEqual(String propertyName, String expectedValue) {
        return StringUtil.equalsNullSafe(getProperty(propertyName), expectedValue);
    }

    public final boolean getBoolean(String name) {
        return getBoolean(name, false);
    }

    public final boolean getBoolean(String key, boolean fallback) {
        return getProperty(key, String.valueOf(fallback)).equalsIgnoreCase(StringDecoder.decode(""));
    }

    public final boolean getFlag(String name) {
        return getPropertyBoolean(name, false);
    }

    public final boolean getPropertyBoolean(String name, boolean fallback) {
        return getProperty(name, String.valueOf(fallback)).equalsIgnoreCase(StringDecoder.decode(""));
    }

    public final boolean hasPropertyValue(String key, String value) {
        return containsProperty(key) && getDecodedString(key).equals(value);
    }

    public final String getDecodedString(String id) {
        return TextCodec.toText(StringCodec.getString(getProperty(id)));
    }

    public final byte getByte(String name) {
        try {
            return Byte.parseByte(getProperty(name));
        } catch (NumberFormatException ex) {
            return (byte) -1;
        }
    }

    public final long getLong(String key) {
        try {
            return Long.parseLong(getProperty(key));
        } catch (NumberFormatException ex) {
            return -1L;
        }
    }

    public final byte[] getBytesProperty(String name) {
        return StringCodec.getBytes(getProperty(name));
    }

    //methods
    public final void setEncoded(String name, String value) {
        setProperty(name, Base64Codec.decode(value));
    }

    public final String getDecoded(String name) {
        return Base64Codec.decode(getProperty(name));
    }

    public final String getEncoded(String name) {
        return Base64Codec.encode(getProperty(name));
    }

    public final boolean toggleBoolean(String propertyName) {
        boolean newValue;
        setProperty(propertyName, (newValue = !this.getBoolean(propertyName)));
        return newValue;
    }

    public final void setIntOrRemove(String name, String value) {
        if (value.length() == 0) value = "0";
        try {
            Integer.parseInt(value);
            setProperty(name, value);
            return;
        } catch (Exception ex) {
        }
        this.removeProperty(name);
    }

    public final int getInt(String name, int fallback) {
        try {
            return Integer.parseInt(getProperty(name, String.valueOf(fallback)));
        } catch (NumberFormatException ex) {
            return fallback;
        }
    }

    public final void setFile(String key, File file) {
        setProperty(key, String.valueOf(file));
    }

    public final boolean hasNonBlankProperty(String name) {
        String value;
        return (value = getProperty(name)) != null && value.trim().length() > 0;
    }
}
