package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class LittleEndian
{

    public LittleEndian()
    {
    }

    public static long readShortBE(byte source[], int offset)
    {
        long value = 0L;
        for(int i = 0; i < 2; i++)
        {
            int accessIndex = (offset + 1) - i;
            value |= (long)unsignedByte(source[accessIndex]) << (i << 3);
        }

        return value;
    }

    public static void writeShortBE(byte dest[], int offset, long value)
    {
        for(int i = 0; i < 2; i++)
        {
            int accessIndex = (offset + 1) - i;
            dest[accessIndex] = toByte(value >> (i << 3));
        }

    }

    public static void writeShortLE(byte dest[], int offset, long value)
    {
        for(int i = 0; i < 2; i++)
        {
            dest[offset + i] = toByte(value >> (i << 3));
        }

    }

    private static short unsignedByte(byte value)
    {
        return (short)(value & 0xff);
    }

    private static byte toByte(long value)
    {
        return (byte)(int)value;
    }

    public static long readShortLE(byte source[], int offset)
    {
        long value = 0L;
        for(int i = 0; i < 2; i++)
        {
            value |= (long)unsignedByte(source[offset + i]) << (i << 3);
        }

        return value;
    }

    private static long readStreamLong(DataInputStream in, int bytes)
        throws IOException
    {
        long value = 0L;
        for(int i = 0; i < bytes; i++)
        {
            int b = unsignedByte(in.readByte());
            value |= (long)b << (i << 3);
        }

        return value;
    }

    public static int readInt(DataInputStream in)
        throws IOException
    {
        return (int)readStreamLong(in, 4);
    }

    public static short readShort(DataInputStream in)
        throws IOException
    {
        return (short)(int)readStreamLong(in, 2);
    }

    private static void writeStreamLong(OutputStream out, int bytes, long value)
        throws IOException
    {
        for(int i = 0; i < bytes; i++)
        {
            out.write(toByte(value >> (i << 3)));
        }

    }

    public static void writeInt(OutputStream out, int value)
        throws IOException
    {
        writeStreamLong(out, 4, value);
    }

    public static void writeShort(OutputStream out, int value)
        throws IOException
    {
        writeStreamLong(out, 2, value);
    }
}
