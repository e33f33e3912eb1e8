package unnamed;

import java.io.File;

/** Files named by paths. */
final class PathUtils {

    private PathUtils() {
    }

    static File toFile(String path) {
        return new File(PathUtil.describePath(path));
    }
}
