package unnamed;

import java.io.File;

public final class FileNames {

    public static String getSuffixName(File file) {
        try {
            String name = file.getName();
            name = name.substring(name.lastIndexOf("_")+1);
            return name.substring(0, name.lastIndexOf("."));
        } catch (Exception e) {
            return StringDecoder.decode("") + e;
        }
    }

    public static void showDefaultDialog() {
        Log2.addListener(new ErrorReporter());
    }
}
