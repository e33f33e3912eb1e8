package unnamed;

public interface IndexedItem {
    CacheEntry getEntry();
}
