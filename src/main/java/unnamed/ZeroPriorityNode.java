package unnamed;

/**
 * An account node with sort order zero.
 */
final class ZeroPriorityNode extends AccountNode
{

  /**
   * Creates a new ZeroPriorityNode object.
   */
  ZeroPriorityNode(AccountEntry ca)
  {
    super(ca);
  }


  @Override
  public final int getSortOrder()
  {
    return 0;
  }

}
