package unnamed;

final class ArrayListModel extends BaseListModel
{
  private Object[] listData;
  
  ArrayListModel(Object[] objs)
  {
    super();
    listData = objs;
  }
  
  @Override
  public final int getSize() {
    return listData.length;
  }
  
  @Override
  public final Object getElementAt(int i) {
    return listData[i];
  }
}
