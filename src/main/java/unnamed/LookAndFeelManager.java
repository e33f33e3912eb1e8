package unnamed;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import org.jvnet.substance.SubstanceLookAndFeel;

public final class LookAndFeelManager {

    public static boolean isKnownLookAndFeelClass() {
        return UIManager.getLookAndFeel() instanceof SubstanceLookAndFeel;
    }

    public static boolean isLookAndFeelNamedA() {
        LookAndFeel lookAndFeel = UIManager.getLookAndFeel();
        return lookAndFeel != null && "Aqua".equals(lookAndFeel.getID());
    }

    /**
     * The major version of the running Java, e.g. 6 for 1.6 and 11 for 11.
     */
    public static int detectJavaVersion() {
        String version = System.getProperty("java.specification.version");
        if (version.startsWith("1."))
            version = version.substring(2);
        return IntParser.parseInt(version);
    }
}
