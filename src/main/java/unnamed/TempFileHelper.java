package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * copies a file to a temporary file and applies it as a skin file.
 */
public final class TempFileHelper {
    public static void importFile(File inputFile) throws IOException {
        InputStream source = new FileInputStream(inputFile);
        copyStreamToTemp(source);
        source.close();
    }

    private static void copyStreamToTemp(InputStream source) throws IOException {
        File targetFile = FileUtils2.createTempFile(EncodedStrings.decode(""));

        FileOutputStream target = new FileOutputStream(targetFile);
        AudioConverter.convertToStream(source, target);
        target.close();

        ThemeRegistry.applySkinFile(targetFile);
    }
}
