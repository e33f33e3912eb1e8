package unnamed;

public interface LinkHandler {
    void handleLink(String path);
}
