package unnamed;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Words a session warns about before they are sent, as a pattern matched anywhere in a message.
 */
public final class MessageFilter {
  private final Pattern pattern;

  public MessageFilter(String expression) {
    Pattern compiled = null;
    try {
      compiled = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
    } catch (PatternSyntaxException e) {
      Log2.logThrowable(e);
    }
    pattern = compiled;
  }

  public final boolean matches(String text) {
    return pattern != null && text != null && pattern.matcher(text).find();
  }
}
