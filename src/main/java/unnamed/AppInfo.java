package unnamed;

public final class AppInfo extends Payload {
    public static String productName;
    public static String platformName;
}
