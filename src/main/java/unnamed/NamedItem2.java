package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An item known by its name
 */
public final class NamedItem2 extends NamedItem {
	private String name;

	private String id;

	private boolean visible;

	private final List entries = new ArrayList();

	private int count;

	public NamedItem2(final String name) {
		this.name = name;
	}

	public NamedItem2(final Session2 session, final String id) {
		this.id = id;
		this.name = id;
	}

	public final String getId() {
		return this.id;
	}

	public final String getIdentifier() {
		return getId();
	}

	public static boolean isReservedName(final String name) {
		return ServiceDefinition.map.containsKey(name);
	}

	public final void setName(final String name) {
		this.name = name;
	}

	public final void makeVisible() {
		this.visible = true;
	}

	public final boolean isVisible() {
		return this.visible;
	}

	public final String getName() {
		return this.name;
	}

	public final synchronized void addEntry(final CacheEntry entry) {
		if (!this.entries.contains(entry)) {
			this.entries.add(entry);
		}
	}

	public final synchronized void removeEntry(final CacheEntry entry) {
		this.entries.remove(entry);
	}

	public final synchronized void adjustCount(final boolean add) {
		this.count += add ? 1 : -1;
	}

	@Override
	public final String toString() {
		return this.name;
	}
}
