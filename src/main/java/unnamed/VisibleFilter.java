package unnamed;

final class VisibleFilter
    implements Filter
{
    public final boolean accept(CacheEntry entry)
    {
        return entry.isVisible();
    }
}
