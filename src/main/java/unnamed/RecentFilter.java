package unnamed;

/** Accepts the entries that carry the date they were last seen at. */
final class RecentFilter implements Filter
{
    public final boolean accept(CacheEntry entry)
    {
        return entry.containsProperty(StringDecoder.decode(""));
    }
}
