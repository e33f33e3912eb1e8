package unnamed;

/**
 * Entries transferred together under one name: one proxy transfer for each, and the bundle is done once all are.
 */
final class TransferBundle
{
  private final String name;

  int remaining;

  TransferBundle(String name, CacheEntry[] sources, CacheEntry target, SessionThread worker)
  {
    this.name = name;
    this.remaining = sources.length;
    for (int i = 0; i < sources.length; i++)
    {
      new ProxyItem(sources[i], target, this).start(worker);
    }
  }

  final synchronized void itemFinished()
  {
    remaining--;
    if (remaining == 0)
    {
      AppGlobals.logger.log(StringDecoder.decode("") + name);
    }
  }

  public final String getName()
  {
    return name;
  }
}
