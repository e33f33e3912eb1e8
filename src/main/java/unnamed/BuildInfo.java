package unnamed;

public final class BuildInfo {

    /**
     * Returns the implementation version from the manifest of the jar, or null when not run from a jar.
     */
    public static String getVersion() {
        Package classPackage = BuildInfo.class.getPackage();
        return classPackage == null ? null : classPackage.getImplementationVersion();
    }
}
