package unnamed;

public interface Startable {
    void start();

    boolean isStarted();
}
