package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ThemeRegistry {
    private static Map themeFiles = new Hashtable();
    private static String[] themeNames;

    public static void init() {
        Log.logInfo(StringDecoder.decode(""));
        LoggerHolder.logAdapter = new LogAdapter();
        themeFiles.clear();
        scanDirectory(AppPaths2.getDirectory(StringDecoder.decode("")));
        scanDirectory(AppPaths2.getDirectory(StringDecoder.decode("")));
        if (OsInfo.isLinux()) scanDirectory(new File(StringDecoder.decode("")));
        initNames();
        Log.logInfo(StringDecoder.decode("") + themeFiles.size() + StringDecoder.decode(""));
    }

    private static void scanDirectory(File directory) {
        File[] files;
        if ((files = directory.listFiles()) == null) return;
        try {
            File[] fileArray;
            int length;
            int i;
            for (i = 0, length = (fileArray = files).length; i < length; ++i) {
                File file;
                if (FileUtils2.hasExtension(file = fileArray[i], StringDecoder.decode(""))) {
                    String name;
                    if (!themeFiles.containsKey(name = FileUtils2.getBaseName(file)))
                        themeFiles.put(name, file);
                }
            }
        } catch (Exception ex) {
            Log2.logError(StringDecoder.decode("") + directory, ex);
        }
    }

    private static void initNames() {
        List names = new ArrayList();
        Set keys;
        String key;
        File file;
        for (Iterator iterator = (keys = themeFiles.keySet()).iterator(); iterator.hasNext(); ) {
            if (FileUtils2.hasExtension(file = (File) themeFiles.get(key = (String) iterator.next()), StringDecoder.decode("")))
                names.add(key);
        }
        themeNames = (String[]) names.toArray(new String[0]);
    }

    public static String[] getThemeNames() {
        return themeNames;
    }

    private static boolean isSkinEnabled() {
        return ConfigStore.matchesProperty(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public static void applySkin(String name) {
        AppGlobals.logger.log(StringDecoder.decode("") + name);
        if (name.length() == 0) return;
        File file;
        if ((file = (File) themeFiles.get(name)) != null) applySkinFile(file);
        else
            AppGlobals.logger.log("'" + name + StringDecoder.decode(""));
    }

    public static void applySkinFile(File file) {
        if (!ConfigStore.getBoolean(StringDecoder.decode(""))) {
            AppGlobals.logger.log(StringDecoder.decode(""));
        } else if (isSkinEnabled()) {
            AppGlobals.logger.log(StringDecoder.decode("") + file);
            NativeSkinBridge.applyFile(file);
        } else {
            AppGlobals.logger.log(StringDecoder.decode("") + file);
            BrowserLauncher.openWithEmailCommand(file.getAbsolutePath());
        }
    }
}
