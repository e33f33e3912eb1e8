package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Locale;

import javax.swing.UIManager;

public final class UiDefaultsLoader extends LocaleBundle {
  private URL url;
  private Command defaults;
  
  public UiDefaultsLoader(Locale locale, File file) {
    this(locale, FileUrls.getFileResource(file, StringDecoder.decode("")));
  }
  
  public UiDefaultsLoader(Locale locale, URL url1) {
    super(locale);
    url = url1;
  }
  
  @Override
  public final TokenReader openSource() throws IOException {
    return new TokenReader(url);
  }
  
  @Override
  protected final void onProperty(String s, String s1) {
    if (defaults == null) defaults = new Command();
    Object obj;
    if ((UIManager.get(s) instanceof String)) defaults.setProperty(s, s1); else if ((obj = UIManager.get(s)) == null) new IllegalArgumentException(StringDecoder.decode("") + s + StringDecoder.decode("")).printStackTrace(); else
      new IllegalArgumentException(StringDecoder.decode("") + s + StringDecoder.decode("") + obj.getClass()).printStackTrace(); }
  
  public final void applyDefaults()
  {
    if (defaults != null) {
            String[] arrayOfString;
            int i = (arrayOfString = defaults.getKeys()).length;
      
      for (int j = 0; j < i; j++) { String s;
        UIManager.put(s = arrayOfString[j], defaults.getProperty(s));
      }
    }
  }

  /** Takes the texts applied back out, so the look's own texts show again */
  public final void removeDefaults()
  {
    if (defaults != null) {
      String[] keys = defaults.getKeys();
      for (int j = 0; j < keys.length; j++)
        UIManager.put(keys[j], null);
    }
  }
}
