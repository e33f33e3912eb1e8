package unnamed;

import java.io.File;

/** Files named by paths. */
final class PathUtils {

    private PathUtils() {
    }

    /** The file of the path, a file URL taken as its file */
    static File toFile(String path) {
        return new File(PathUtil.describePath(path));
    }
}
