package unnamed;

public class AppEvent {
}
