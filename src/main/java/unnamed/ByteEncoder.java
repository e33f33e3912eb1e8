package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Names content by the hexadecimal MD5 digest of its bytes. */
public final class ByteEncoder
{
    private ByteEncoder()
    {
    }

    public static String toString(byte[] content)
    {
        try
        {
            return ByteCodec.encode(MessageDigest.getInstance("MD5").digest(content));
        }
        catch(NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
