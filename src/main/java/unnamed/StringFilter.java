/*
 * Declares a test that accepts or rejects a string.
 */
package unnamed;

public interface StringFilter {
	boolean accepts(String s);
}
