package unnamed;

/**
 * An entry of an item dialog that stands for a whole folder.
 */
public abstract class FolderItem extends ListItem
{
	public FolderItem(String name, String idString)
	{
		super(name, idString);
	}
}
