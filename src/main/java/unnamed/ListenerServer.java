package unnamed;

public final class ListenerServer {
    private static volatile boolean active = false;

    public static boolean isActive() {
        return active;
    }
}
