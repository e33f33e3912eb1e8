package unnamed;

public interface ErrorCallback {
    void onError(String message, Throwable error, boolean fatal);
}
