package unnamed;

/**
 * State of the root of a menu tree.
 */
public interface PopupState {
}
