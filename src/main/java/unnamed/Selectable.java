package unnamed;

/**
 * A menu entry that can be checked.
 */
public interface Selectable extends MenuItemBase {
}
