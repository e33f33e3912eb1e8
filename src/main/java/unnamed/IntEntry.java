package unnamed;

/** One key and its value in an IntHashMap. */
final class IntEntry
{
   final int key;
   final int value;

   IntEntry(int key, int value)
   {
      this.key = key;
      this.value = value;
   }
}
