package unnamed;

import com.l2fprod.gui.plaf.skin.SkinLookAndFeel;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.UIManager;

public final class SkinUtils {

    public static String[] listSkinNames() {
        List list = new ArrayList();
        File[] dirs;
        int dirCount;
        String primaryKey = StringDecoder.decode("");
        String secondaryKey = StringDecoder.decode("");
        int i=0;
        for (dirCount = (dirs = new File[]{AppPaths2.getDirectory(primaryKey), AppPaths2.getAltDirectory(secondaryKey)}
            ).length; i < dirCount; ++i) {
            File dir;
            File[] entries;
            if ((entries = (dir = dirs[i]).listFiles()) != null) {
                for (File item : entries)
                    if (!FileUtils2.isHiddenOrSystemFile(item) && FileUtils2.isBrowsable(item))
                        list.add(FileUtils2.getDisplayName(item));
            }
        }
        return (String[]) list.toArray(new String[0]);
    }

    public static boolean installSkin(URL url) {
        String msg1=StringDecoder.decode("");
        try {
            SkinLookAndFeel.setSkin(SkinLookAndFeel.loadThemePack(url));
            UIManager.setLookAndFeel(new SkinLookAndFeel());
            return true;
        }
        catch (Throwable ex) {
            System.err.println(msg1);
            ex.printStackTrace();
        }
        return false;
    }
}
