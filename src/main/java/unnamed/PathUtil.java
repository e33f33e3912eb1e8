package unnamed;

import java.io.File;
import java.net.URI;

/** Paths as they are shown. */
public final class PathUtil {

    /** The path as it is shown: a file URL as the file's own path. */
    public static String describePath(String path) {
        if (path == null) return "";
        try {
            URI uri = new URI(path);
            if ("file".equals(uri.getScheme())) return new File(uri).getPath();
        } catch (Exception ignoredException) {
        }
        return path;
    }
}
