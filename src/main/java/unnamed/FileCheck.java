package unnamed;

import java.util.regex.Pattern;

public final class FileCheck {
    private static final Pattern EMAIL_ADDRESS = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s.]+");

    public static boolean isEmailAddress(String text) {
        return text != null && EMAIL_ADDRESS.matcher(text).matches();
    }

    /** A profile's file name is one that the profile store reads back, and holds no path separator or character a file system forbids */
    public static boolean isValidFileName(String text) {
        if (!AppPaths2.isPublicKey(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isISOControl(c) || "/\\:*?\"<>|".indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValid(String text) {
        return isValidName(text);
    }

    /** A name is not empty and holds no white space or control character */
    public static boolean isValidName(String text) {
        if (text == null || text.length() == 0) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c) || Character.isISOControl(c)) {
                return false;
            }
        }
        return true;
    }
}
