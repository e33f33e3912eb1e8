package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The header lines of a call request, in the order they were set.
 */
public final class CallHeaders {
  private final Map headers = new LinkedHashMap();

  public final void setProperty(String name, String value) {
    headers.put(name, value);
  }

  public final void setProperty(String name, boolean value) {
    setProperty(name, String.valueOf(value));
  }

  public final void setIntProperty(String name, int value) {
    setProperty(name, String.valueOf(value));
  }

  public final String toString() {
    StringBuffer text = new StringBuffer();
    for (Iterator it = headers.entrySet().iterator(); it.hasNext();) {
      Map.Entry header = (Map.Entry) it.next();
      text.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
    }
    return text.toString();
  }
}
