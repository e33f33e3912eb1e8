package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;

/** Small helpers for reading and writing streams. */
public final class StreamUtil
{
    private StreamUtil()
    {
    }

    public static byte[] readUntil(InputStream in, String delimiter, boolean include)
    {
        return StreamUtils.readUntil(in, delimiter.getBytes(), include);
    }

    /** Writes the low byte of each character of the text. */
    public static void writeString(String text, OutputStream out)
        throws IOException
    {
        for(int i = 0; i < text.length(); i++)
        {
            out.write((byte) text.charAt(i));
        }
    }

    public static void writeShort(int value, OutputStream out)
        throws IOException
    {
        LittleEndian.writeShort(out, value);
    }

    public static BufferedReader bufferedReader(Reader reader)
    {
        return reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader);
    }

    public static InputStream openStream(File file)
        throws IOException
    {
        return new BufferedInputStream(new FileInputStream(file));
    }
}
