package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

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

    /** The address as a URL; a string that is no URL is taken as a file's path. */
    public static URL toUrl(String address) {
        try {
            return new URL(address);
        } catch (MalformedURLException notUrl) {
            try {
                return new File(address).toURI().toURL();
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException(address, e);
            }
        }
    }
}
