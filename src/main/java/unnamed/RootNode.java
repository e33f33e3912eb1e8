package unnamed;

/**
 * The root node.
 */
public final class RootNode extends ItemSource
{

  /**
   * Creates a new RootNode object.
   */
  public RootNode(NodeModel model)
  {
    super(StringDecoder.decode(""));

    setParentNode(null);
    setModel(model);
    initialize();

    setExpanded(true);
  }


  @Override
  public final boolean isSelectable()
  {
    return true;
  }


  @Override
  public final int getSortOrder()
  {
    return -1;
  }


  @Override
  public final boolean isRoot()
  {
    return true;
  }

}
