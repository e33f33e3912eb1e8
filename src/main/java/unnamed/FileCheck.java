package unnamed;

import java.util.regex.Pattern;

public final class FileCheck {
    private static final Pattern EMAIL_ADDRESS = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s.]+");

    public static boolean isEmailAddress(String text) {
        return text != null && EMAIL_ADDRESS.matcher(text).matches();
    }
}
