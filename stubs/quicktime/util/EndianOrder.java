package quicktime.util;

import java.nio.ByteOrder;

/**
 * Stands in for QuickTime for Java's EndianOrder (quicktime.util).
 */
public final class EndianOrder
{
    public static boolean isNativeLittleEndian()
    {
        return ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;
    }
}
