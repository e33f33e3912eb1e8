package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * standard location for app files, read as path properties from XML files.
 * property values may reference other properties as <code>(name)</code>.
 */
public final class AppPaths2 {
    public static boolean firstTime = false;
    private static boolean  loaded    = false;
    private static boolean  error     = false;
    private static Command  settings  = new Command();

    public static String getCurrentDirectoryPath() {
        try {
            return new File(".").getCanonicalPath();
        } catch (Exception badPathException) {
            return EncodedStrings.decode("") + badPathException;
        }
    }

    public static void load(File appRoot) {
        if (loaded) {
            return;
        }

        loaded = true;
        long startTime = System.currentTimeMillis();
        Log.info(EncodedStrings.decode(""));

        try {
            Command props = loadProperties(appRoot); // base defaults.
            props.merge(settings); // explicit settings.
            resolveReferences(props); // resolve (name) references now.

            // check next level override.
            File nextStartupCfg = new File(props.getProperty(EncodedStrings.decode("")));

            if (nextStartupCfg.isFile() && nextStartupCfg.exists()) {
                props = loadProperties(appRoot); // base defaults.
                props.merge(settings); // explicit settings.
                props.merge(loadProperties(nextStartupCfg)); // override file.
                resolveReferences(props); // resolve replacement references.
            }

            settings.merge(props);

            String dataDirPath = props.getProperty(EncodedStrings.decode(""));
            File dataDir = new File(dataDirPath);
            AppPaths2.firstTime = !dataDir.isDirectory();
            System.out.println(EncodedStrings.decode("") + Format2.formatShort(System.currentTimeMillis() - startTime));

        } catch (Exception e) {
            error = true;
            Log2.fatal(EncodedStrings.decode(""), e);
        }
    }

    private static Command loadProperties(File xmlFile) throws IOException, DetailedException {
        return readProperties(new TokenReader(xmlFile));
    }

    private static Command readProperties(TokenReader tid) {
        Command props = new Command();

        while (tid.isNotStartDocument()) {
            if (tid.isStartTagNamed(EncodedStrings.decode(""))) {
                String token = tid.readText(EncodedStrings.decode(""));

                String val;

                // platform specific values take precedence when present.
                if (OsInfo.isLinux() && tid.hasAttribute(EncodedStrings.decode(""))) {
                    val = tid.readText(EncodedStrings.decode(""));
                } else if (OsInfo.isMacOSX() && tid.hasAttribute(EncodedStrings.decode(""))) {
                    val = tid.readText(EncodedStrings.decode(""));
                } else {
                    val = tid.readText(EncodedStrings.decode(""));
                }

                props.setProperty(token, val);
            }

            tid.next();
        }

        return props;
    }

    public static void setSetting(String a, String b) {
        settings.setProperty(a, b);
    }

    // // // // // // // // // // // // // // // // // // // // // // // // // //
    // Reference Substitution.
    // // // // // // // // // // // // // // // // // // // // // // // // // //

    private static void resolveReferences(Command props1) {
        Command props2 = new Command();
        String[] propNames = props1.keyNames();

        for (int i = 0; i < propNames.length; i++) {
            resolveProperty(propNames[i], props1, props2);
        }

        props1.merge(props2);
    }

    private static void resolveProperty(String propName, Command in, Command out) {
        if (in.containsProperty(propName)) {
            String rawExpr = in.getProperty(propName); // in has this raw expr.
            int startpos = 0;

            for (; (startpos = rawExpr.indexOf("(", startpos)) != -1; startpos++) {
                if (rawExpr.indexOf(")", startpos) != -1) {
                    int j = rawExpr.indexOf(")", startpos);
                    String reference = rawExpr.substring(1 + startpos, j);
                    resolveProperty(reference, in, out);

                    if (out.containsProperty(reference)) {
                        String replacement = out.getProperty(reference);

                        while (replacement.endsWith("/") || replacement.endsWith("\\")) {
                            replacement = replacement.substring(0, replacement.length() - 1);
                        }

                        rawExpr = rawExpr.replace("(" + reference + ")", replacement);
                    } // else unresolved reference.
                }
            }

            out.setProperty(propName, rawExpr);
            in.removeProperty(propName);
        }
    }

    // // // // // // // // // // // // // // // // // // // // // // // // // //
    // Path Lookup.
    // // // // // // // // // // // // // // // // // // // // // // // // // //

    /**
     * @return a file, presuming it's parent directory exists.
     */
    public static File getFile(String path) {
        return resolveFile(path, null, true);
    }

    /**
     * @return the file a path setting names, whether or not it exists.
     */
    public static File getPath(String path) {
        return getFileUnchecked(path);
    }

    public static File getDirectory(String path) {
        return getPath(path);
    }

    public static File getAltDirectory(String path) {
        return getDirectory(path);
    }

    /**
     * @return a file, even if it's parent directory doesn't exist yet.
     */
    public static File getFileUnchecked(String path) {
        return resolveFile(path, null, false);
    }

    /**
     * @return a file, by replacing a placeholder in the file name with the
     *         argument given.
     */
    /**
     * @return a resource of the program, as the class path or a local file holds it.
     */
    public static URL getResource(String path) throws IOException {
        return Resources.getResource(path);
    }

    public static File getFileWithArg(String path, String value) {
        HashMap map = new HashMap();
        map.put(EncodedStrings.decode(""), value);
        return resolveFile(path, map, true);
    }

    // // // // // // // // // // // // // // // // // // // // // // // // // //
    // Resolve.
    // // // // // // // // // // // // // // // // // // // // // // // // // //

    public static File resolveFile(String path, Map references, boolean mustExist) {
        return resolveFileInternal(path, references, mustExist);
    }

    private static File resolveFileInternal(String path, Map references, boolean mustExist) {
        if (error) {
            return null;
        }

        try {
            if (!settings.containsProperty(path)) {
                System.err.println(EncodedStrings.decode("") + path);
                System.err.println(EncodedStrings.decode("") + settings.toString());
                throw new Exception(EncodedStrings.decode("") + path);
            }

            String uri = settings.getProperty(path);
            uri = StringUtil.replaceAllFromMap(uri, references);
            File file = new File(uri);

            // - Directories always end with a '/' character.
            if (mustExist) { // if must exist, make sure the parent exists.
                if (PlatformInfo.isOsNameFamily() && uri.startsWith(EncodedStrings.decode(""))) {
                    return file;
                } else if (!FileUtils2.ensureDirectoryExists(uri.endsWith("/") ? file : file.getParentFile())) {
                    return null;
                }
            }

            return file;

        } catch (Exception unknownPath) {
            error = true;
            Log2.fatalWithDetails(EncodedStrings.decode(""), unknownPath, EncodedStrings.decode("") + settings);
            return null;
        }
    }

    // // // // // // // // // // // // // // // // // // // // // // // // // //
    // Convenience methods.
    // // // // // // // // // // // // // // // // // // // // // // // // // //

    public static File getFileFor(String fileName) {
        if (fileName == null) {
            Log2.fatalMessage(EncodedStrings.decode(""));
        }

        return getFileWithArg(EncodedStrings.decode(""), fileName);
    }

    public static boolean isPublicKey(String fileName) {
        if (FileCheck.isEmailAddress(fileName) && !fileName.startsWith("_")) {
            return true;
        } else {
            return false;
        }
    }
}
