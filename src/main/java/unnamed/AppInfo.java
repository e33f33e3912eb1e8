package unnamed;

public final class AppInfo {
    public static String productName;
    public static String platformName;
}
