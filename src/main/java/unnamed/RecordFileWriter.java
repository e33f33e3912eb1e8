package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Appends records to an XML log file, keeping the root element closed after every write.
 */
public final class RecordFileWriter
{
    private static final Object fileLock = new Object();

    private RecordFileWriter()
    {
    }

    public static void appendToFile( File file, TextElement root, String records )
    {
        synchronized ( fileLock )
        {
            try
            {
                RandomAccessFile out = new RandomAccessFile( file, "rw" );
                try
                {
                    byte[] endTag = TextBytes.getBytes( root.getEndTag() );
                    if ( out.length() == 0 )
                    {
                        out.write( TextBytes.getBytes( root.toXml() ) );
                    }
                    else
                    {
                        out.seek( endTagOffset( out, endTag ) );
                    }
                    out.write( TextBytes.getBytes( records ) );
                    out.write( endTag );
                    out.setLength( out.getFilePointer() );
                }
                finally
                {
                    out.close();
                }
            }
            catch ( IOException e )
            {
                Log2.logError( file.getPath(), e );
            }
        }
    }

    private static long endTagOffset( RandomAccessFile file, byte[] endTag ) throws IOException
    {
        int tailLength = (int)Math.min( file.length(), endTag.length + 2 );
        byte[] tail = new byte[tailLength];
        file.seek( file.length() - tailLength );
        file.readFully( tail );
        for ( int start = tailLength - endTag.length; start >= 0; start-- )
        {
            int i = 0;
            while ( i < endTag.length && tail[start + i] == endTag[i] )
            {
                i++;
            }
            if ( i == endTag.length )
            {
                return file.length() - tailLength + start;
            }
        }
        return file.length();
    }

    public static Object getFileLock()
    {
        return fileLock;
    }
}
