package unnamed;

import java.io.File;
import java.util.Comparator;

final class FileNameComparator implements Comparator
{
   private static int compareNames(File a, File b)
   {
      return a.getName().compareToIgnoreCase(b.getName());
   }

   public final int compare(Object a, Object b)
   {
      return compareNames((File)a, (File)b);
   }
}
