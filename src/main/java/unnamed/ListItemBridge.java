package unnamed;

final class ListItemBridge extends ProjectMenu {
    private ListClickListener State;

    ListItemBridge(ListClickListener state, AppContext f, boolean b, boolean b2, boolean b3, boolean b4) {
        super(f, b, b2, b3, b4);
        State = state;
    }

    @Override
    public final void applyTo(NamedItem item) {
        State.owner.removeEntry(item, true);
        State.owner.itemCombo.addItem(item);
    }

    @Override
    public final boolean isDisabledFor(NamedItem item) {
        return State != null && State.owner.isSelectable(item);
    }

    @Override
    public final boolean isIncludedFor(NamedItem item) {
        CacheEntry entry = (CacheEntry) item;
        return entry.hasFlag(ImageFlag.INCLUDED);
    }
}
