package unnamed;

/**
 * Various methods for generating random values.
 */
public final class RandomSource {

    public static byte[] randomBytes() {
        byte[] bytes = new byte[8];
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = randomByte();
        return bytes;
    }

    private static byte randomByte() {
        return (byte) randomBelow(256);
    }

    private static char randomChar() {
        String items = StringDecoder.decode("");
        return items.charAt(randomBelow(5));
    }

    private static int randomDigit() {
        return randomBelow(10);
    }

    public static String newUuid() {
        return (randomChars(8) + "-" + randomDigits(4) + "-" + randomChars(4) + "-" + randomChars(4) + "-" + randomDigits(12)).toUpperCase(); //$NON-NLS-1$
    }

    private static String randomChars(int length) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++)
            sb.append(randomChar());
        return sb.toString();
    }

    private static String randomDigits(int length) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++)
            sb.append(randomDigit());
        return sb.toString();
    }

    /**
     * Returns an int with a random value in the range of zero (inclusive)
     * to <code>limit</code> (exclusive).
     */
    public static int randomBelow(int limit) {
        return (int) (Math.random() * limit);
    }

    /**
     * Returns an int with a random value in the range of zero (inclusive)
     * to Integer.MAX_VALUE (exclusive).
     */
    public static int randomNonNegativeInt() {
        return (int) (Math.random() * Integer.MAX_VALUE);
    }
}
