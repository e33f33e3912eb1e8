package unnamed;

public final class AppState {
    public static boolean enabled = true;
}
