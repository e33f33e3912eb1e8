package unnamed;

/**
 * The source of a menu action that carries the value of the entry chosen.
 */
interface SelectableEntry {
	String getValue();
}
