package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PropertyList extends PropertyStore {
  private List list = new ArrayList();
  private String separator;
  private String[] ignoredKeys;

  public PropertyList() {
    this(null);
  }

  public PropertyList(String text) {
    this(text, "\r\n");
  }

  public PropertyList(String text, String separator) {
    this.separator = separator;

    if (text != null) {
      String[] split = text.split(separator);
      for (int i = 0; i < split.length; i++) {
        String str = split[i];

        addLine(str);
      }
    }
  }

  public final void setIgnoredKeys(String... keys) {
    this.ignoredKeys = keys;
  }

  public final void dispose() {
    list.clear();
    list = null;
  }

  public final boolean isEmpty() {
    return list.isEmpty();
  }

  public final void addProperty(String key, int value) {
    addLine(key + ": " + value);
  }

  public final void addProperty(String key, String value) {
    addPropertyText(key, value);
  }

  public final void addPropertyText(String key, String val) {
    addLine(key + ": " + val);
  }

  public void addLine(String str) {
    if (str.length() == 0)
      return;

    synchronized (list) {
      list.add(str);
    }
  }

  @Override
  public final void setProperty(String key, String newValue) {
    removeProperty(key);
    addPropertyText(key, newValue);
  }

  @Override
  public final boolean containsProperty(String key) {
    return getProperty(key) != null;
  }

  @Override
  public final void removeProperty(String key) {
    synchronized (list) {
      String[] array = (String[]) list.toArray(new String[0]); // copy
      for (int i = 0; i < array.length; i++) {
        String prop = array[i];
        if (prop.startsWith(key + ": "))
          list.remove(prop); // remove all matches
      }
    }
  }

  public final int readFrom(InputStream in) {
    byte[] bytes = StreamUtils.readUntil(in, separator.getBytes(), false);
    addLine(TextBytes.toString(bytes));
    return bytes.length;
  }

  @Override
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    synchronized (list) {
      // add ignored keys at the beginning
      if (ignoredKeys != null) {
        for (String key : ignoredKeys) {
          for (Iterator iterator = list.iterator(); iterator.hasNext();) {
            String prop = (String) iterator.next();

            if (prop.startsWith(key + ": ")) {
              buffer.append(prop);
              buffer.append(separator);
            }
          }
        } // add ignored keys at the beginning
      }

      for (Iterator iterator = list.iterator(); iterator.hasNext();) {
        String prop = (String) iterator.next();

        if (ignoredKeys != null && indexOfKey(ignoredKeys, prop.substring(0, prop.indexOf(": "))) != -1)
          continue;

        buffer.append(prop);
        buffer.append(separator);
      }
    }

    return buffer.toString();
  }

  private static int indexOfKey(String[] array, String key) {
    for (int i = 0; i < array.length; i++) {
      if (array[i].equals(key))
        return i;
    }
    return -1;
  }

  @Override
  public final String getProperty(String key, String defaultValue) {
    synchronized (list) {
      for (Iterator iterator = list.iterator(); iterator.hasNext();) {
        String prop = (String) iterator.next();
        if (prop.startsWith(key + ": ")) {
          String val = prop.substring(prop.indexOf(": ") + ": ".length());
          return val;
        }
      }
    }

    return defaultValue;
  }
}
