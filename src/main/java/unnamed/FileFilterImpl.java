package unnamed;

import java.io.File;

import javax.swing.filechooser.FileFilter;

final class FileFilterImpl extends FileFilter {
   public final boolean accept(File file) {
      if (!file.isDirectory() && !FileUtils.isSupported(file)) {
         return false;
      } else {
         return true;
      }
   }

   public final String getDescription() {
      return StringDecoder.decode("");
   }
}
