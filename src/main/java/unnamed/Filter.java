package unnamed;

/**
 * A filter for cache entries.
 */
interface Filter
{

  /**
   * Return true if the specified entry should be included in the filter
   * results.
   */
  public boolean accept(CacheEntry block);
}
