package unnamed;

public interface Updater {
    void update();
}
