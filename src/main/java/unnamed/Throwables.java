package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Helpers for throwables.
 */
public final class Throwables
{
  private Throwables()
  {
  }
  
  public static String stackTraceOf(Throwable error)
  {
    StringWriter text = new StringWriter();
    PrintWriter writer = new PrintWriter(text);
    error.printStackTrace(writer);
    writer.flush();
    return text.toString();
  }
}
