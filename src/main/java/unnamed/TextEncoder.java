package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class TextEncoder {

    public static String encode(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return ByteCodec.encode(digest.digest(TextBytes.getBytes(text)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
