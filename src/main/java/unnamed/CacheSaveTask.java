package unnamed;

/** A task that records the cache contents. */
final class CacheSaveTask implements Runnable
{
  private CacheFileManager cache;
  
  CacheSaveTask(CacheFileManager cache){this.cache = cache;}

  public final void run()
  {
    try
    {
      cache.saveCache();
    }
    catch (Exception e)
    {
      Log2.logError(StringDecoder.decode(""), e);
    }
  }
}
