package unnamed;

/** Accepts the entries that are switched off or disposed. */
final class InactiveFilter implements Filter
{
    public final boolean accept(CacheEntry entry)
    {
        return !entry.isActive();
    }
}
