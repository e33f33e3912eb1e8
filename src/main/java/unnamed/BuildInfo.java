package unnamed;

public final class BuildInfo {

    /**
     * Returns the implementation version from the manifest of the jar, or null when not run from a jar.
     */
    public static String getVersion() {
        Package classPackage = BuildInfo.class.getPackage();
        return classPackage == null ? null : classPackage.getImplementationVersion();
    }

    /** A restricted build offers only the features every build has */
    public static boolean isRestricted() {
        return AppSettings.getBoolean(StringDecoder.decode(""));
    }
}
