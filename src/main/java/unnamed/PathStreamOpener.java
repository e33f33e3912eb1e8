package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PathStreamOpener {
    public static InputStream openStream(String path) throws IOException {
        if (FileUtils2.isUrl(path)) {
            return FileCopier.openZipEntry(path.substring(0, path.indexOf(StringDecoder.decode(""))), path.substring(path.indexOf(StringDecoder.decode("")) + 2), false);
        }
        return StreamUtils.buffered(new FileInputStream(path));
    }
}
