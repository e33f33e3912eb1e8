package unnamed;

import java.io.File;

/**
 * A named set of files, registered by its name in the NameRegistry.
 */
public final class ClassInfo {
   private String name;
   private File[] files;

   public ClassInfo(String name, File[] files) {
      this.name = name;
      this.files = files;
   }

   public final String getName() {
      return name;
   }

   /** Drops the files of a set replaced by another one of the same name. */
   public final void dispose() {
      files = new File[0];
   }
}
