package unnamed;

/**
 * A form setting switched on or off.
 */
public interface ToggleControl2 {
}
