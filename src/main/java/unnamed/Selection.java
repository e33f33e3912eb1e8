package unnamed;

/**
 * The entries a command listener has selected.
 */
public final class Selection {
}
