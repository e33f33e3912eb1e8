package unnamed;

/** Accepts the entries marked deleted, which wait to be loaded again or removed for good. */
final class PendingFilter implements Filter
{
    public final boolean accept(CacheEntry entry)
    {
        return entry.isDeleted();
    }
}
