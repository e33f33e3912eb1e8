package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

final class FileStreamSource implements StreamSource
{
    private File file;

    FileStreamSource( File file )
    {
        this.file = file;
    }

    public final InputStream openStream() throws FileNotFoundException
    {
        return new FileInputStream( this.file );
    }
}
