package unnamed;

final class ProxyItem extends TransferItem
{

  /**
   * The parent bundle for inner transfers,
   */
  private TransferBundle bundle;


  /**
   * Creates a new ProxyItem object.
   */
  ProxyItem(CacheEntry si, CacheEntry at, TransferBundle bundle)
  {
    super(si, at);
    this.bundle = bundle;
  }


  /**
   * Transfer has finished; notifies the bundle.
   */
  @Override
  public final void finish()
  {
    super.finish();
    bundle.itemFinished();
  }


  /**
   * Returns the name of the bundle.
   */
  @Override
  public final String getDescription()
  {
    return bundle.getName();
  }

}
