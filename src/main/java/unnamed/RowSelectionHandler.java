package unnamed;

final class RowSelectionHandler extends ProjectMenu {

	private Client handler;

	RowSelectionHandler(AppContext context, Client handler) {
		super(context, true, false, false, false);
		this.handler = handler;
	}

	@Override
	public final boolean isDisabledFor(NamedItem item) {
		CacheEntry entry = (CacheEntry) item;
		return handler != null && handler.containsEntry(entry);
	}

	@Override
	public final void applyTo(NamedItem item) {
		CacheEntry entry = (CacheEntry) item;
		handler.addEntry(entry);
	}

	@Override
	public final boolean isIncludedFor(NamedItem item) {
		CacheEntry entry;
		if ((entry = (CacheEntry) item).hasFlag(ImageFlag.SELECTABLE) && !entry.isValid()) {
			return true;
		}
		return false;
	}

}
