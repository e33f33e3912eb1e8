package unnamed;

/**
 * The model a connection tab starts its views with.
 */
public final class DefaultModel {
}
