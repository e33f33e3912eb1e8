package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
  private static int compareKeys(KeyedItem key1, KeyedItem key2) {
    try {
      if (key1.getKey().equals(" ") ||
          (key1.getKey().length() > key2.getKey().length()))
        return Integer.MIN_VALUE;
      else if (key2.getKey().equals(" ") ||
               (key1.getKey().length() < key2.getKey().length()))
        return Integer.MAX_VALUE;
      else if (key1.getKey().length() != key2.getKey().length())
        return 0;
      else return key1.getKey().compareTo(key2.getKey());
    }
    catch (Exception e) {
      System.err.println(StringDecoder.decode(""));
      System.err.println(StringDecoder.decode("") + key1);
      System.err.println(StringDecoder.decode("") + key2);
      e.printStackTrace();
      return 0;
    }
  }

  @Override
public int compare(Object a, Object b) {
    return compareKeys((KeyedItem)a, (KeyedItem)b);
  }
}
