package unnamed;

/** An action of the main window's menus and settings, run by the global action registry. */
public abstract class BaseAction2 extends PlaceholderAction {
}
