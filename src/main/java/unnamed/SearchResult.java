package unnamed;

/**
 * An entry found in a set by its file: the key it is typed as.
 */
interface SearchResult {
    String getKey();
}
