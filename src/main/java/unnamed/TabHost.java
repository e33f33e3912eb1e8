package unnamed;

/**
 * Holder of the tab contents that are attached to it.
 */
public interface TabHost {
}
