package unnamed;

/**
 * A message body of a binary content type.
 */
public final class BinaryBody extends Payload {

    public static boolean isBinaryType(String contentType) {
        return contentType != null && !contentType.trim().toLowerCase().startsWith("text/");
    }
}
