package unnamed;

/**
 * A menu entry of a group of which one is chosen at a time.
 */
public interface ButtonHolder extends MenuItemBase {
}
