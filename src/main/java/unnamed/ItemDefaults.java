package unnamed;

/** The items a combo box offers before any are added: the editions. */
final class ItemDefaults {

    private ItemDefaults() {
    }

    static Object[] defaultItems() {
        return Edition.ALL;
    }
}
