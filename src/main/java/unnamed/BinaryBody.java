package unnamed;

/**
 * A message body of a binary content type.
 */
public final class BinaryBody extends Payload {

    /** True for any content type that is not text */
    public static boolean isBinaryType(String contentType) {
        return contentType != null && !contentType.trim().toLowerCase().startsWith("text/");
    }
}
