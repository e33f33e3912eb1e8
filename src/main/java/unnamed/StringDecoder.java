package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class StringDecoder {
  private static Map map = new HashMap();
  private static TextDecoder decoder = new TextDecoder("Code");

  public static synchronized String decode(String text) {
    if (!map.containsKey(text)) {
      String decoded = decoder.decodeText(text);
      map.put(text, decoded);
    }

    return (String) map.get(text);
  }
}
