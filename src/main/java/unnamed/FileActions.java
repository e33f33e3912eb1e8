package unnamed;

import java.io.File;

public final class FileActions
{
    static void writeFlag(File file, boolean value)
    {
        if(file != null)
        {
            FileUtils2.writeTextSafely(file, String.valueOf(value));
        }
    }
}
