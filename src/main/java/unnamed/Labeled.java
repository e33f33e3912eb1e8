package unnamed;

/**
 * A menu node shown with a label.
 */
public interface Labeled {
}
