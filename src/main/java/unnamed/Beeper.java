package unnamed;

import java.awt.Toolkit;

public final class Beeper {
    public static void beep() {
        Toolkit.getDefaultToolkit().beep();
    }
}
