package unnamed;

/**
 * A menu of a menu tree, into which the builder puts the entries of its resource.
 */
public interface MenuNode extends IconTarget {
}
