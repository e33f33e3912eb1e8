package unnamed;

public final class IntHashMap
{
   private IntEntry[] table;

   public IntHashMap()
   {
      table = new IntEntry[2053];
   }

   final int get(int key)
   {
      int code = key % table.length;
      IntEntry entry;

      while ((entry = table[code]) != null && entry.key != key)
      {
         code = (code + 1) % table.length;
      }

      if (entry != null)
      {
         return entry.value;
      }

      return -1;
   }

   final void put(int key, int value)
   {
      int code = key % table.length;

      while (table[code] != null)
      {
         code = (code + 1) % table.length;
      }

      table[code] = new IntEntry(key, value);
   }
}
