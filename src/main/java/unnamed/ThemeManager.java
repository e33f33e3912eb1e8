package unnamed;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.UIManager;

import org.jvnet.substance.SubstanceLookAndFeel;
import org.jvnet.substance.watermark.SubstanceWatermark;

public final class ThemeManager {

    public static final String[] themeNames;

    public static final String[] skinNames;

    private SubstanceWatermark watermark = null;

    static {

        String[] names = new String[] {StringDecoder.decode(""), StringDecoder.decode(""),
                                       StringDecoder.decode(""), StringDecoder.decode(""),
                                       StringDecoder.decode(""),
                                       StringDecoder.decode(""), StringDecoder.decode(""),
                                       StringDecoder.decode(""), StringDecoder.decode(""),
                                       StringDecoder.decode(""), StringDecoder.decode(""),
                                       StringDecoder.decode(""), StringDecoder.decode(""),
                                       StringDecoder.decode(""), StringDecoder.decode(""),
                                       StringDecoder.decode(""),
                                       StringDecoder.decode(""), StringDecoder.decode(""),
                                       StringDecoder.decode("")};

        List found = new ArrayList();

        for (int i = 0; i < names.length; ++i) {
            String className = toThemeClassName(names[i]);

            try {
                Class.forName(className);
                found.add(names[i]);
            } catch (Throwable e) {
                ;
            }
        }

        Collections.sort(found);
        themeNames = (String[])found.toArray(new String[0]);

        names = new String[] {StringDecoder.decode(""), StringDecoder.decode(""),
                              StringDecoder.decode(""), StringDecoder.decode(""),
                              StringDecoder.decode(""), StringDecoder.decode(""),
                              StringDecoder.decode(""), StringDecoder.decode(""),
                              StringDecoder.decode(""), StringDecoder.decode(""),
                              StringDecoder.decode(""), StringDecoder.decode(""),
                              StringDecoder.decode(""), StringDecoder.decode(""),
                              StringDecoder.decode(""),
                              StringDecoder.decode(""), StringDecoder.decode(""),
                              StringDecoder.decode("")};

        found = new ArrayList();

        for (int i = 0; i < names.length; ++i) {
            String className = toSkinClassName(names[i]);

            try {
                Class.forName(className);
                found.add(names[i]);
            } catch (Throwable e) {
                ;
            }
        }

        Collections.sort(found);
        skinNames = (String[])found.toArray(new String[0]);

        names = new String[] {StringDecoder.decode(""), StringDecoder.decode(""),
                              StringDecoder.decode(""), StringDecoder.decode(""),
                              StringDecoder.decode(""), StringDecoder.decode(""),
                              StringDecoder.decode(""), StringDecoder.decode(""),
                              StringDecoder.decode(""), StringDecoder.decode(""),
                              StringDecoder.decode(""), StringDecoder.decode(""),
                              StringDecoder.decode(""), StringDecoder.decode(""),
                              StringDecoder.decode(""),
                              StringDecoder.decode(""), StringDecoder.decode("")};

        found = new ArrayList();

        for (int i = 0; i < names.length; ++i) {
            String className = toWatermarkClassName(names[i]);

            try {
                Class.forName(className);
                found.add(names[i]);
            } catch (Throwable e) {
                ;
            }
        }

        Collections.sort(found);
        found.toArray(new String[0]);
    }

    public ThemeManager() {
        SubstanceLookAndFeel.setCurrentGradientPainter(
                                                       StringDecoder.decode(""));
        this.watermark = new ScreenWatermark();
        SubstanceLookAndFeel.setCurrentWatermark(this.watermark);
    }

    private static String toThemeClassName(String id) {
        return (StringDecoder.decode("") +
                StringUtil.removeSubstring(id, " ")) +
               StringDecoder.decode("");
    }

    private static String toSkinClassName(String id) {
        return StringDecoder.decode("") + StringUtil.removeSubstring(id, " ") +
               StringDecoder.decode("");
    }

    private static String toWatermarkClassName(String id) {
        return StringDecoder.decode("") + StringUtil.removeSubstring(id, " ") +
               StringDecoder.decode("");
    }

    public final boolean setSkin(String id) {
        if (id == null) {
            id = skinNames[0];
        }

        try {
            UIManager.setLookAndFeel(toSkinClassName(id));
            SubstanceLookAndFeel.setCurrentWatermark(this.watermark);
            return true;
        } catch (Throwable e) {
            Log2.logDebug(e);
            return false;
        }
    }

    public static void refreshWatermark() {
        SubstanceLookAndFeel.getCurrentWatermark().updateWatermarkImage();
    }

    public final boolean setTheme(String id) {
        if (id == null) {
            id = themeNames[0];
        }

        try {
            UIManager.setLookAndFeel(new SubstanceLookAndFeel());
            SubstanceLookAndFeel.setCurrentTheme(toThemeClassName(id));
            SubstanceLookAndFeel.setCurrentWatermark(this.watermark);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    static String readConfigValue() {
        String value;

        for (value = ConfigStore.keySixteenth.getProperty(""); value.indexOf("\n") != -1; value = value.substring(value.indexOf("\n") + 1)) {
            String line;
            if ((line = value.substring(0, value.indexOf("\n")))
                .substring(0, line.indexOf(" "))
                .equalsIgnoreCase(StringDecoder.decode(""))) {
                return line.substring(line.indexOf(" ") + 1);
            }
        }

        return null;
    }

    public static void registerTabCloseListener(JTabbedPane pane, ActionListener listener) {
        pane.putClientProperty(StringDecoder.decode(""),
                               Boolean.TRUE);
        SubstanceLookAndFeel.registerTabCloseChangeListener(pane, new TabCloseActionAdapter(listener));
    }
}
