package unnamed;

//interface
public interface EventHandler {
    void onEvent(AppEvent event);
}
