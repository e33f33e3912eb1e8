package unnamed;

/**
 * An item known by its name
 */
public final class NamedItem2 {
	private String name;

	public NamedItem2(final String name) {
		this.name = name;
	}

	public final String getName() {
		return this.name;
	}
}
