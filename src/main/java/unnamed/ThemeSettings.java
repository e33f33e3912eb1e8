package unnamed;

import java.awt.Color;
import java.util.StringTokenizer;

/**
 * The colours a chat frame takes for a channel: background and text, read from a setting like "#ffffff,#000000".
 */
public final class ThemeSettings {
  private final Color background;
  private final Color foreground;

  private ThemeSettings(Color background, Color foreground) {
    this.background = background;
    this.foreground = foreground;
  }

  public static ThemeSettings parse(String value) {
    Color background = null;
    Color foreground = null;
    if (value != null) {
      StringTokenizer tokens = new StringTokenizer(value, ",");
      try {
        if (tokens.hasMoreTokens())
          background = Color.decode(tokens.nextToken().trim());
        if (tokens.hasMoreTokens())
          foreground = Color.decode(tokens.nextToken().trim());
      } catch (NumberFormatException e) {
        Log2.logThrowable(e);
      }
    }
    return new ThemeSettings(background, foreground);
  }

  public final Color getBackground() {
    return background;
  }

  public final Color getForeground() {
    return foreground;
  }
}
