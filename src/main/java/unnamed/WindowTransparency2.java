package unnamed;

import com.l2fprod.gui.nativeskin.NativeSkin;

import java.awt.Window;

public final class WindowTransparency2 {

    public static void setWindowOpacity(Window win, float value) {
        if (isTransparencySupported()) {

            try {
                NativeSkin.getInstance().setWindowTransparency(win,
                                                               (int)(value * 255.0F));
            } catch (Throwable e) {
                System.err.println(StringDecoder.decode("") + e);
            }

        }
    }

    public static boolean isTransparencySupported() {
        return isPlatformSupported() &&
               Boolean.getBoolean(StringDecoder.decode(""));
    }

    private static boolean isPlatformSupported() {
        return OsInfo.isWindows() && !OsInfo.isWindows2000() &&
               !OsInfo.isWindows95() && !OsInfo.isWindowsXP() &&
               !OsInfo.isWindowsNT();
    }
}
