package unnamed;

/** The entries of the options list, fixed when the list is filled. */
final class ServiceListModel extends BaseListModel
{
	private final Object[] data;

	ServiceListModel(Object[] data)
	{
		this.data = data;
	}

	public final int getSize()
	{
		return data.length;
	}

	public final Object getElementAt(int index)
	{
		return data[index];
	}
}
