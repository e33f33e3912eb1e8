package unnamed;

final class EnabledFilter
    implements Filter
{
    public final boolean accept(CacheEntry entry)
    {
        return entry.isEnabled();
    }
}
