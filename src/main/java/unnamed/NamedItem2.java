package unnamed;

/**
 * An item known by its name
 */
public final class NamedItem2 {
	private String name;

	private String id;

	private boolean visible;

	public NamedItem2(final String name) {
		this.name = name;
	}

	/** A folder of the session, known by the id the server gives it; null while it has none */
	public NamedItem2(final Session2 session, final String id) {
		this.id = id;
	}

	public final String getId() {
		return this.id;
	}

	public final void setName(final String name) {
		this.name = name;
	}

	public final void makeVisible() {
		this.visible = true;
	}

	public final String getName() {
		return this.name;
	}
}
