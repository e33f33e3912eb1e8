package unnamed;

public final class BuildInfo {

    public static String getVersion() {
        Package classPackage = BuildInfo.class.getPackage();
        return classPackage == null ? null : classPackage.getImplementationVersion();
    }

    public static boolean isRestricted() {
        return AppSettings.getBoolean(StringDecoder.decode(""));
    }
}
