package unnamed;

import java.io.File;

import javax.swing.filechooser.FileFilter;

final class ArchiveFileFilter extends FileFilter {
    @Override
    public final boolean accept(File f) {
        if (f.isDirectory()) {
            return true;
        } else if (FileUtils2.isArchive(f) && !f.isFile()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final String getDescription() {
        return EncodedStrings.decode("");
    }
}
