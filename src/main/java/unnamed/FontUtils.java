package unnamed;

import java.awt.Font;

public final class FontUtils
{
  public static String getDefaultFontName()
  {
    return ConfigStore.getProperty(StringDecoder.decode(""),
      StringDecoder.decode(""));
  }

  public static Font createFont(int style, int size)
  {
    return new Font(getDefaultFontName(), style, size);
  }

  public static Font createPlainFont(int size)
  {
    return createFont(Font.PLAIN, size);
  }
}
