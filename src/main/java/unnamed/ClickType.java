package unnamed;

/** The kind of a mouse click on a tree node. */
public enum ClickType {
    LEFT, MIDDLE, POPUP
}
