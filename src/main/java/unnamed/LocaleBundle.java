package unnamed;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The texts of one language, read from its locale file as key and value pairs.
 */
public class LocaleBundle {
  final Locale locale;
  final Map entries = new HashMap();
  private URL source;
  private boolean loaded;

  public LocaleBundle(Locale locale) {
    this.locale = locale;
  }

  public LocaleBundle(Locale locale, URL source) {
    this(locale);
    this.source = source;
  }

  public final Locale getLocale() {
    return locale;
  }

  public final String getDisplayName() {
    return locale.getDisplayName();
  }

  public TokenReader openSource() throws IOException {
    return source == null ? null : new TokenReader(source);
  }

  protected void onProperty(String key, String value) {
    entries.put(key, value);
  }

  /** Reads the locale file once; a file that can't be read leaves the bundle empty */
  public final synchronized void load() {
    if (loaded) {
      return;
    }
    loaded = true;
    try {
      TokenReader reader = openSource();
      if (reader == null) {
        return;
      }
      for (; reader.isNotStartDocument(); reader.next()) {
        if (reader.isStartTagNamed(StringDecoder.decode("")) && reader.hasAttribute(StringDecoder.decode(""))) {
          onProperty(reader.getAttributeValue(StringDecoder.decode("")), reader.getAttributeValue(StringDecoder.decode(""), ""));
        }
      }
    } catch (Exception e) {
      Log2.logThrowable(e);
    }
  }

  public final synchronized boolean hasKey(String key) {
    load();
    return entries.containsKey(key);
  }

  public final synchronized String getString(String key) {
    load();
    return (String) entries.get(key);
  }

  public final String translate(String key) {
    String text = getString(key);
    return text != null ? text : key;
  }
}
